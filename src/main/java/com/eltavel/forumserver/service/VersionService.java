/*
 * CRUD for version entries. list takes a VersionVO and returns one page as a PageForumDTO, and
 * removeByIds takes several ids at once.
 */
package com.eltavel.forumserver.service;

import com.eltavel.forumserver.pojo.dto.PageForumDTO;
import com.eltavel.forumserver.pojo.entity.VersionEntity;
import com.eltavel.forumserver.pojo.vo.VersionVO;

import java.util.List;

/**
 * 版本管理
 */
public interface VersionService {

    void save(VersionEntity versionEntity);

    PageForumDTO list(VersionVO versionVO);

    VersionEntity getById(Long id);

    void updateById(VersionEntity versionEntity);

    void removeByIds(List<Long> asList);
}
