/*
 * Reads and writes encourage rows through EncourageDao, with each public method in a transaction
 * that rolls back on any exception. addEncourage copies three request fields into a new entity and
 * leaves the id and createTime to the database. Both listings sort by creation time descending and
 * then by id descending, so rows with the same creation time still come out in a fixed order,
 * newest id first.
 */
package com.eltavel.forumserver.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.eltavel.forumserver.mapper.EncourageDao;
import com.eltavel.forumserver.pojo.entity.EncourageEntity;
import com.eltavel.forumserver.pojo.vo.GetEncourageVO;
import com.eltavel.forumserver.pojo.vo.SaveEncourageVO;
import com.eltavel.forumserver.service.EncourageService;
import com.ebaiyihui.framework.response.BaseResponse;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Encourages (the honor wall): an admin given a title, with a description.
 */
@Service("encourageService")
@Transactional(rollbackFor = Exception.class)
public class EncourageServiceImpl implements EncourageService {

    @Autowired
    private EncourageDao encourageDao;

    @Override
    public BaseResponse<Object> addEncourage(SaveEncourageVO saveEncourageVO) {
        EncourageEntity encourageEntity = new EncourageEntity();
        encourageEntity.setAdminId(saveEncourageVO.getAdminId());
        encourageEntity.setTitleId(saveEncourageVO.getTitleId());
        encourageEntity.setEncourageDescribe(saveEncourageVO.getEncourageDescribe());
        encourageDao.insert(encourageEntity);
        return BaseResponse.success();
    }

    @Override
    public BaseResponse<List<EncourageEntity>> findByconditions(GetEncourageVO getEncourageVO) {
        QueryWrapper<EncourageEntity> queryWrapper = new QueryWrapper<>();
        // Example: two rows of this admin created in the same second, with ids 4 and 9, come back
        // as 9 then 4 because of the id tiebreak.
        queryWrapper.eq("admin_id",getEncourageVO.getAdminId()).orderByDesc("create_time","id");
        return BaseResponse.success(encourageDao.selectList(queryWrapper));
    }

    @Override
    public BaseResponse<List<EncourageEntity>> conditionsEncourageAll() {
        QueryWrapper<EncourageEntity> queryWrapper = new QueryWrapper<>();
        // There is no filter, so this returns every encourage of every admin, which
        // FirstPageServiceImpl puts on the home page.
        queryWrapper.orderByDesc("create_time","id");
        return BaseResponse.success(encourageDao.selectList(queryWrapper));
    }
}
