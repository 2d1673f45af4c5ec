/*
 * Keeps mini-program user rows, soft-deleted through status -1 like the other services. On top of
 * the shared CRUD it adds two entry points. login finds an active user by mobile number and stores
 * the openId sent with it. saveUserFromExcel turns one parsed spreadsheet row into a new active
 * user through save. Each call runs in one transaction.
 */
package com.eltavel.forumserver.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.eltavel.forumserver.mapper.UserDao;
import com.eltavel.forumserver.pojo.dto.PageForumDTO;
import com.eltavel.forumserver.pojo.entity.UserEntity;
import com.eltavel.forumserver.pojo.vo.ListAdministratorsVO;
import com.eltavel.forumserver.service.UserService;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.eltavel.forumserver.pojo.vo.UserExcelVO;
import com.eltavel.forumserver.pojo.vo.UserLoginVO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Mini program users, who make up the address book.
 */
@Service("userService")
@Transactional(rollbackFor = Exception.class)
public class UserServiceImpl implements UserService {

    @Autowired
    private UserDao userDao;

    @Override
    public void save(UserEntity userEntity) {
        // New users start active, which login's status check relies on.
        userEntity.setStatus(1);
        userDao.insert(userEntity);
    }

    @Override
    public PageForumDTO list(ListAdministratorsVO listAdministratorsVO) {
        PageForumDTO pageForumDTO = new PageForumDTO();
        PageHelper.startPage(listAdministratorsVO.getPageNum(),listAdministratorsVO.getPageSize());
        Page<UserEntity> userEntities = userDao.selectListBySearch(listAdministratorsVO.getSearch());
        pageForumDTO.setData(userEntities);
        pageForumDTO.setTotalCount(userEntities.getTotal());
        return pageForumDTO;
    }

    @Override
    public UserEntity getById(Long id) {
        return userDao.selectById(id);
    }

    @Override
    public void updateById(UserEntity userEntity) {
        UpdateWrapper updateWrapper = new UpdateWrapper();
        updateWrapper.eq("id",userEntity.getId());
        userDao.update(userEntity,updateWrapper);
    }

    @Override
    public void removeByIds(List<Long> asList) {
        // Soft delete, one UPDATE per id setting status to -1. A null or empty list does nothing.
        if (CollectionUtil.isNotEmpty(asList)){
            for (Long aLong : asList) {
                UpdateWrapper updateWrapper =new UpdateWrapper();
                updateWrapper.eq("id",aLong);
                // A new entity holding only status keeps the rest of the row, which stays readable
                // through getById.
                UserEntity userEntity =new UserEntity();
                userEntity.setStatus(-1);
                userDao.update(userEntity,updateWrapper);
            }
        }
    }

    @Override
    public UserEntity login(UserLoginVO userLoginVO) {
        QueryWrapper<UserEntity> queryWrapper = new QueryWrapper<>();
        // Only active users match, so a soft-deleted user cannot log in; LIMIT 1 keeps selectOne
        // from failing when several active rows share a mobile number.
        queryWrapper.eq("status",1).eq("mobile_number",userLoginVO.getMobileNumber()).last("LIMIT 1");
        UserEntity userEntity = userDao.selectOne(queryWrapper);
        if (userEntity == null){
            // A null result tells the caller that no active user has this number; nothing is
            // written.
            return null;
        }
        // Overwrites any earlier openId, so the latest login decides which openId the row holds;
        // updateById writes it back by primary key.
        userEntity.setOpenId(userLoginVO.getOpenId());
        userDao.updateById(userEntity);
        return userEntity;
    }

    @Override
    public void saveUserFromExcel(UserExcelVO userExcelVO) {
        UserEntity userEntity = new UserEntity();
        // Only these five columns are copied and the rest are left unset; save then sets status 1
        // and inserts.
        userEntity.setLoginName(userExcelVO.getLoginName());
        userEntity.setMobileNumber(userExcelVO.getMobileNumber());
        userEntity.setNum(userExcelVO.getNum());
        userEntity.setDept1(userExcelVO.getDept1());
        userEntity.setDept2(userExcelVO.getDept2());
        save(userEntity);
    }
}
