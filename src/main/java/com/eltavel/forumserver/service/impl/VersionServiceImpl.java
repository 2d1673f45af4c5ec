/*
 * Stores versions that are soft-deleted through status, like the sibling services. The difference
 * is that list takes a VersionVO and filters by milepostId as well as by the search text. save
 * activates a row, removeByIds writes -1, and getById and updateById work by id; each call is one
 * transaction.
 */
package com.eltavel.forumserver.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.eltavel.forumserver.mapper.VersionDao;
import com.eltavel.forumserver.pojo.dto.PageForumDTO;
import com.eltavel.forumserver.pojo.entity.VersionEntity;
import com.eltavel.forumserver.pojo.vo.VersionVO;
import com.eltavel.forumserver.service.VersionService;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Versions, each under a milepost through milepostId.
 */
@Service("versionService")
@Transactional(rollbackFor = Exception.class)
public class VersionServiceImpl implements VersionService {

    @Autowired
    private VersionDao versionDao;

    @Override
    public void save(VersionEntity versionEntity) {
        // Status is forced to 1 so the new version shows up in list.
        versionEntity.setStatus(1);
        versionDao.insert(versionEntity);
    }

    @Override
    public PageForumDTO list(VersionVO versionVO) {
        PageForumDTO pageForumDTO = new PageForumDTO();
        // Pages only the next query. The route test shows that a null milepostId lists the
        // versions of every milepost, while milepostId 2 keeps only those rows.
        PageHelper.startPage(versionVO.getPageNum(),versionVO.getPageSize());
        Page<VersionEntity> versionEntities = versionDao.selectListBySearch(versionVO.getSearch(),versionVO.getMilepostId());
        pageForumDTO.setData(versionEntities);
        pageForumDTO.setTotalCount(versionEntities.getTotal());
        return pageForumDTO;
    }

    @Override
    public VersionEntity getById(Long id) {
        return versionDao.selectById(id);
    }

    @Override
    public void updateById(VersionEntity versionEntity) {
        UpdateWrapper updateWrapper = new UpdateWrapper();
        // A null id matches no row, so the call then changes nothing.
        updateWrapper.eq("id",versionEntity.getId());
        versionDao.update(versionEntity,updateWrapper);
    }

    @Override
    public void removeByIds(List<Long> asList) {
        // Soft delete, one UPDATE per id setting status to -1. A null or empty list does nothing.
        if (CollectionUtil.isNotEmpty(asList)){
            for (Long aLong : asList) {
                UpdateWrapper updateWrapper =new UpdateWrapper();
                updateWrapper.eq("id",aLong);
                VersionEntity versionEntity =new VersionEntity();
                // Only status is set on this entity, so each UPDATE leaves the other columns as
                // they were.
                versionEntity.setStatus(-1);
                versionDao.update(versionEntity,updateWrapper);
            }
        }
    }
}
