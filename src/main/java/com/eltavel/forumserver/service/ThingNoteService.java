/*
 * CRUD for notable events, plus two listings. list pages the events themselves, while listSort
 * pages by year, with each year entity holding its events in thingNoteList; both return a
 * PageForumDTO.
 */
package com.eltavel.forumserver.service;

import com.eltavel.forumserver.pojo.dto.PageForumDTO;
import com.eltavel.forumserver.pojo.entity.ThingNoteEntity;
import com.eltavel.forumserver.pojo.vo.ListAdministratorsVO;

import java.util.List;

/**
 * 大事记
 */
public interface ThingNoteService {

    void save(ThingNoteEntity thingNoteEntity);

    PageForumDTO list(ListAdministratorsVO listAdministratorsVO);

    ThingNoteEntity getById(Long id);

    void updateById(ThingNoteEntity thingNoteEntity);

    void removeByIds(List<Long> asList);

    /**
     * 按年份分页，每个年份带其事迹
     */
    PageForumDTO listSort(ListAdministratorsVO listAdministratorsVO);
}
