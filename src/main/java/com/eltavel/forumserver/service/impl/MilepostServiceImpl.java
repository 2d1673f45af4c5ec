/*
 * Manages milepost records, and when listing them adds each one's mileage description. list runs a
 * paged search, looks up each row's mileage by mileageId, and copies its describe text onto the
 * milepost before returning the rows with the overall total. The other methods insert, look up,
 * update by id, and remove by setting status -1, all inside the class-level transaction.
 */
package com.eltavel.forumserver.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.eltavel.forumserver.mapper.MileageDao;
import com.eltavel.forumserver.mapper.MilepostDao;
import com.eltavel.forumserver.pojo.dto.PageForumDTO;
import com.eltavel.forumserver.pojo.entity.MileageEntity;
import com.eltavel.forumserver.pojo.entity.MilepostEntity;
import com.eltavel.forumserver.pojo.vo.ListAdministratorsVO;
import com.eltavel.forumserver.service.MilepostService;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("milepostService")
@Transactional(rollbackFor = Exception.class)
public class MilepostServiceImpl implements MilepostService {

    @Autowired
    private MilepostDao milepostDao;

    @Autowired
    private MileageDao mileageDao;

    @Override
    public void save(MilepostEntity milepostEntity) {
        // New mileposts always start with status 1; unlike the mileage and product saves, this one
        // sends no notice.
        milepostEntity.setStatus(1);
        milepostDao.insert(milepostEntity);
    }

    @Override
    public PageForumDTO list(ListAdministratorsVO listAdministratorsVO) {
        PageForumDTO pageForumDTO = new PageForumDTO();
        // Paging must start just before selectListBySearch, because PageHelper pages only the
        // first query after it; the mileage lookups below are separate queries and stay unpaged.
        PageHelper.startPage(listAdministratorsVO.getPageNum(),listAdministratorsVO.getPageSize());
        Page<MilepostEntity> milepostEntities = milepostDao.selectListBySearch(listAdministratorsVO.getSearch());
        // getResult gives the page's rows as a plain list; the total is still read from the Page
        // afterwards.
        List<MilepostEntity> result = milepostEntities.getResult();
        if (CollectionUtil.isNotEmpty(result)){
            for (MilepostEntity milepostEntity : result) {
                // Each row costs one lookup, so a page of 10 mileposts runs 10 more queries. When
                // the mileage is missing, mileageDescribe stays unset.
                MileageEntity mileageEntity = mileageDao.selectById(milepostEntity.getMileageId());
                if (ObjectUtil.isNotNull(mileageEntity)){
                    milepostEntity.setMileageDescribe(mileageEntity.getDescribe());
                }
            }
        }
        // The enriched row list is returned as the data, not the Page object itself.
        pageForumDTO.setData(result);
        pageForumDTO.setTotalCount(milepostEntities.getTotal());
        return pageForumDTO;
    }

    @Override
    public MilepostEntity getById(Long id) {
        return milepostDao.selectById(id);
    }

    @Override
    public void updateById(MilepostEntity milepostEntity) {
        UpdateWrapper updateWrapper = new UpdateWrapper();
        updateWrapper.eq("id",milepostEntity.getId());
        milepostDao.update(milepostEntity,updateWrapper);
    }

    /**
     * Removes each id by setting status to -1; a null or empty list does nothing.
     */
    @Override
    public void removeByIds(List<Long> asList) {
        if (CollectionUtil.isNotEmpty(asList)){
            for (Long aLong : asList) {
                UpdateWrapper updateWrapper =new UpdateWrapper();
                updateWrapper.eq("id",aLong);
                MilepostEntity milepostEntity =new MilepostEntity();
                milepostEntity.setStatus(-1);
                milepostDao.update(milepostEntity,updateWrapper);
            }
        }
    }
}
