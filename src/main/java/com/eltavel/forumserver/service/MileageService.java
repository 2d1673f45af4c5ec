/*
 * CRUD for milestone entries. list takes a VersionVO and returns one page as a PageForumDTO, and
 * removeByIds takes several ids at once.
 */
package com.eltavel.forumserver.service;

import com.eltavel.forumserver.pojo.dto.PageForumDTO;
import com.eltavel.forumserver.pojo.entity.MileageEntity;
import com.eltavel.forumserver.pojo.vo.VersionVO;

import java.util.List;

/**
 * 里程碑管理
 */
public interface MileageService {

    void save(MileageEntity mileageEntity);

    PageForumDTO list(VersionVO versionVO);

    MileageEntity getById(Long id);

    void updateById(MileageEntity mileageEntity);

    void removeByIds(List<Long> asList);
}
