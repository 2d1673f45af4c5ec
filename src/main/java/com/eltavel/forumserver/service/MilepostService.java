/*
 * CRUD for project milestones. list takes a ListAdministratorsVO carrying pageNum, pageSize and
 * search, and returns one page as a PageForumDTO; removeByIds takes several ids at once.
 */
package com.eltavel.forumserver.service;

import com.eltavel.forumserver.pojo.dto.PageForumDTO;
import com.eltavel.forumserver.pojo.entity.MilepostEntity;
import com.eltavel.forumserver.pojo.vo.ListAdministratorsVO;

import java.util.List;

/**
 * 项目里程碑管理
 */
public interface MilepostService {

    void save(MilepostEntity milepostEntity);

    PageForumDTO list(ListAdministratorsVO listAdministratorsVO);

    MilepostEntity getById(Long id);

    void updateById(MilepostEntity milepostEntity);

    void removeByIds(List<Long> asList);
}
