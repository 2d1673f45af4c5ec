/*
 * CRUD for values entries. list takes pageNum, pageSize and search in a ListAdministratorsVO and
 * returns a PageForumDTO; removeByIds takes several ids.
 */
package com.eltavel.forumserver.service;

import com.eltavel.forumserver.pojo.dto.PageForumDTO;
import com.eltavel.forumserver.pojo.entity.WorthEntity;
import com.eltavel.forumserver.pojo.vo.ListAdministratorsVO;

import java.util.List;

/**
 * 价值观管理
 */
public interface WorthService {

    void save(WorthEntity worthEntity);

    PageForumDTO list(ListAdministratorsVO listAdministratorsVO);

    WorthEntity getById(Long id);

    void updateById(WorthEntity worthEntity);

    void removeByIds(List<Long> asList);
}
