/*
 * CRUD for latest-product entries. list takes pageNum, pageSize and search in a
 * ListAdministratorsVO and returns a PageForumDTO; removeByIds takes several ids.
 */
package com.eltavel.forumserver.service;

import com.eltavel.forumserver.pojo.dto.PageForumDTO;
import com.eltavel.forumserver.pojo.entity.ProductEntity;
import com.eltavel.forumserver.pojo.vo.ListAdministratorsVO;

import java.util.List;

/**
 * 最新产品管理
 */
public interface ProductService {

    void save(ProductEntity productEntity);

    PageForumDTO list(ListAdministratorsVO listAdministratorsVO);

    ProductEntity getById(Long id);

    void updateById(ProductEntity productEntity);

    void removeByIds(List<Long> asList);
}
