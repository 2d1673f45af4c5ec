/*
 * Serves admin login, profile and address book from SuperAdminMapper, with each public method in a
 * transaction rolled back on any exception. login looks up a row by both user name and password
 * and throws LoginException when none matches. getSuperAdmin and updateSuperAdmin report an
 * unknown id as an error response. conditionsArticle lists every admin's id and nickname in id
 * order.
 */
package com.eltavel.forumserver.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.eltavel.forumserver.mapper.SuperAdminMapper;
import com.eltavel.forumserver.pojo.entity.SuperAdminUserEntity;
import com.eltavel.forumserver.pojo.vo.GetSuperAdminVO;
import com.eltavel.forumserver.pojo.vo.UpdateSuperAdminVO;
import com.eltavel.forumserver.service.SuperAdminService;
import com.ebaiyihui.framework.response.BaseResponse;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.security.auth.login.LoginException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Super admins: login (plain-text password, compared as stored), profile and the address book.
 */
@Service("superAdminService")
@Transactional(rollbackFor = Exception.class)
public class SuperAdminServiceImpl implements SuperAdminService {

    @Autowired
    private SuperAdminMapper superAdminMapper;

    @Override
    public SuperAdminUserEntity login(String userName, String password) throws LoginException {
        QueryWrapper<SuperAdminUserEntity> queryWrapper = new QueryWrapper<>();
        // LIMIT 1 lets selectOne receive at most one row even if several rows share the name and
        // password; without it MyBatis-Plus would throw on more than one result.
        queryWrapper.eq("user_name",userName).eq("password",password).last("LIMIT 1");
        SuperAdminUserEntity superAdminUserEntity = superAdminMapper.selectOne(queryWrapper);
        if (superAdminUserEntity == null){
            // An unknown name and a wrong password give the same message, because both simply fail
            // the single query.
            throw new LoginException("用户名或密码错误");
        }
        return superAdminUserEntity;
    }

    @Override
    public BaseResponse<Object> getSuperAdmin(GetSuperAdminVO getSuperAdminVO) {
        SuperAdminUserEntity superAdminUserEntity = superAdminMapper.selectById(getSuperAdminVO.getId());
        if (superAdminUserEntity == null){
            return BaseResponse.error("管理员不存在");
        }
        return BaseResponse.success(superAdminUserEntity);
    }

    @Override
    public BaseResponse<Object> updateSuperAdmin(UpdateSuperAdminVO updateSuperAdminVO) {
        // Checking first turns an unknown id into an error response; otherwise updateById would
        // match no row and the method would still report success.
        if (superAdminMapper.selectById(updateSuperAdminVO.getId()) == null){
            return BaseResponse.error("管理员不存在");
        }
        // A fresh entity is used rather than the loaded one, so only the request's fields are
        // sent. For example, a request with only nickname set changes the nickname and keeps the
        // stored password. userName is never copied, so this path cannot rename an admin.
        SuperAdminUserEntity superAdminUserEntity = new SuperAdminUserEntity();
        superAdminUserEntity.setId(updateSuperAdminVO.getId());
        superAdminUserEntity.setNickname(updateSuperAdminVO.getNickname());
        superAdminUserEntity.setNdept(updateSuperAdminVO.getNdept());
        superAdminUserEntity.setHeadPortrait(updateSuperAdminVO.getHeadPortrait());
        superAdminUserEntity.setPassword(updateSuperAdminVO.getPassword());
        // Under the default field strategy, null fields are not written.
        superAdminMapper.updateById(superAdminUserEntity);
        return BaseResponse.success();
    }

    @Override
    public BaseResponse<Map<Long, String>> conditionsArticle() {
        // A loop rather than Collectors.toMap, which refuses a null nickname.
        Map<Long, String> addressBook = new LinkedHashMap<>();
        QueryWrapper<SuperAdminUserEntity> queryWrapper = new QueryWrapper<>();
        // Ordering by id makes the LinkedHashMap iterate in id order, for example ids 1, 2, 3 as
        // keys in that sequence.
        queryWrapper.orderByAsc("id");
        for (SuperAdminUserEntity superAdminUserEntity : superAdminMapper.selectList(queryWrapper)) {
            addressBook.put(superAdminUserEntity.getId(), superAdminUserEntity.getNickname());
        }
        return BaseResponse.success(addressBook);
    }
}
