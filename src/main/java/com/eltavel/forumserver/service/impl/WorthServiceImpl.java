/*
 * Manages company value rows with the same status convention as the other services: 1 after save
 * and -1 after removeByIds, which keeps the row but drops it from list. list pages a text search
 * with PageHelper, while getById and updateById address a row by primary key. The class annotation
 * wraps each call in a transaction that rolls back on any exception.
 */
package com.eltavel.forumserver.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.eltavel.forumserver.mapper.WorthDao;
import com.eltavel.forumserver.pojo.dto.PageForumDTO;
import com.eltavel.forumserver.pojo.entity.WorthEntity;
import com.eltavel.forumserver.pojo.vo.ListAdministratorsVO;
import com.eltavel.forumserver.service.WorthService;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Company values.
 */
@Service("worthService")
@Transactional(rollbackFor = Exception.class)
public class WorthServiceImpl implements WorthService {

    @Autowired
    private WorthDao worthDao;

    @Override
    public void save(WorthEntity worthEntity) {
        // Any caller-supplied status is replaced by 1.
        worthEntity.setStatus(1);
        worthDao.insert(worthEntity);
    }

    @Override
    public PageForumDTO list(ListAdministratorsVO listAdministratorsVO) {
        PageForumDTO pageForumDTO = new PageForumDTO();
        // The page settings bind to selectListBySearch only because it is the very next query; the
        // Page it returns is sent as the data and also gives the total count.
        PageHelper.startPage(listAdministratorsVO.getPageNum(),listAdministratorsVO.getPageSize());
        Page<WorthEntity> worthEntities = worthDao.selectListBySearch(listAdministratorsVO.getSearch());
        pageForumDTO.setData(worthEntities);
        pageForumDTO.setTotalCount(worthEntities.getTotal());
        return pageForumDTO;
    }

    @Override
    public WorthEntity getById(Long id) {
        // Returns the row whatever its status, or null when the id is unknown.
        return worthDao.selectById(id);
    }

    @Override
    public void updateById(WorthEntity worthEntity) {
        UpdateWrapper updateWrapper = new UpdateWrapper();
        updateWrapper.eq("id",worthEntity.getId());
        worthDao.update(worthEntity,updateWrapper);
    }

    @Override
    public void removeByIds(List<Long> asList) {
        // Soft delete, one UPDATE per id setting status to -1. A null or empty list does nothing.
        if (CollectionUtil.isNotEmpty(asList)){
            for (Long aLong : asList) {
                UpdateWrapper updateWrapper =new UpdateWrapper();
                updateWrapper.eq("id",aLong);
                WorthEntity worthEntity =new WorthEntity();
                // Only the status field is filled, so just that column is written for each id.
                worthEntity.setStatus(-1);
                worthDao.update(worthEntity,updateWrapper);
            }
        }
    }
}
