/*
 * CRUD for encourage titles. list takes pageNum, pageSize and search in a ListAdministratorsVO and
 * returns a PageForumDTO; removeByIds takes several ids.
 */
package com.eltavel.forumserver.service;

import com.eltavel.forumserver.pojo.dto.PageForumDTO;
import com.eltavel.forumserver.pojo.entity.TitleEntity;
import com.eltavel.forumserver.pojo.vo.ListAdministratorsVO;

import java.util.List;

/**
 * 即时激励头衔管理
 */
public interface TitleService {

    void save(TitleEntity titleEntity);

    PageForumDTO list(ListAdministratorsVO listAdministratorsVO);

    TitleEntity getById(Long id);

    void updateById(TitleEntity titleEntity);

    void removeByIds(List<Long> asList);
}
