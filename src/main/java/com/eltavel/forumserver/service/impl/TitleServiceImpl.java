/*
 * Stores title rows with a status column: save writes them active (1), removeByIds soft-deletes
 * them by writing -1, list pages a search through PageHelper, and getById and updateById work by
 * primary key. Each public method runs in one transaction that is rolled back on any exception.
 */
package com.eltavel.forumserver.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.eltavel.forumserver.mapper.TitleDao;
import com.eltavel.forumserver.pojo.dto.PageForumDTO;
import com.eltavel.forumserver.pojo.entity.TitleEntity;
import com.eltavel.forumserver.pojo.vo.ListAdministratorsVO;
import com.eltavel.forumserver.service.TitleService;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Encourage titles.
 */
@Service("titleService")
@Transactional(rollbackFor = Exception.class)
public class TitleServiceImpl implements TitleService {

    @Autowired
    private TitleDao titleDao;

    @Override
    public void save(TitleEntity titleEntity) {
        // Any status from the caller is replaced, so new titles are always active.
        titleEntity.setStatus(1);
        titleDao.insert(titleEntity);
    }

    @Override
    public PageForumDTO list(ListAdministratorsVO listAdministratorsVO) {
        PageForumDTO pageForumDTO = new PageForumDTO();
        // startPage pages only the next query on this thread, so nothing may run between it and
        // selectListBySearch; getTotal then counts matches over all pages.
        PageHelper.startPage(listAdministratorsVO.getPageNum(),listAdministratorsVO.getPageSize());
        Page<TitleEntity> titleEntities = titleDao.selectListBySearch(listAdministratorsVO.getSearch());
        pageForumDTO.setData(titleEntities);
        pageForumDTO.setTotalCount(titleEntities.getTotal());
        return pageForumDTO;
    }

    @Override
    public TitleEntity getById(Long id) {
        return titleDao.selectById(id);
    }

    @Override
    public void updateById(TitleEntity titleEntity) {
        UpdateWrapper updateWrapper = new UpdateWrapper();
        // The update is restricted to the entity's id; under MyBatis-Plus defaults, only the
        // entity's non-null fields go into the SET part.
        updateWrapper.eq("id",titleEntity.getId());
        titleDao.update(titleEntity,updateWrapper);
    }

    @Override
    public void removeByIds(List<Long> asList) {
        // Soft delete, one UPDATE per id setting status to -1. A null or empty list does nothing.
        if (CollectionUtil.isNotEmpty(asList)){
            for (Long aLong : asList) {
                UpdateWrapper updateWrapper =new UpdateWrapper();
                updateWrapper.eq("id",aLong);
                // The fresh entity carries only the status, so the other columns of the row are
                // kept.
                TitleEntity titleEntity =new TitleEntity();
                titleEntity.setStatus(-1);
                titleDao.update(titleEntity,updateWrapper);
            }
        }
    }
}
