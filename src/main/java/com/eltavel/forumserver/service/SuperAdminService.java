/*
 * Admin operations: log in by user name and password, fetch and update one admin's profile by id,
 * and list every admin for the address book. A failed login throws a checked exception, while the
 * other methods report problems inside BaseResponse.
 */
package com.eltavel.forumserver.service;

import com.eltavel.forumserver.pojo.entity.SuperAdminUserEntity;
import com.eltavel.forumserver.pojo.vo.GetSuperAdminVO;
import com.eltavel.forumserver.pojo.vo.UpdateSuperAdminVO;
import com.ebaiyihui.framework.response.BaseResponse;

import java.util.Map;

import javax.security.auth.login.LoginException;

/**
 * 超级管理员
 */
public interface SuperAdminService {

    /**
     * 用户名和密码对应的管理员；没有时抛出 LoginException
     */
    SuperAdminUserEntity login(String userName, String password) throws LoginException;

    BaseResponse<Object> getSuperAdmin(GetSuperAdminVO getSuperAdminVO);

    BaseResponse<Object> updateSuperAdmin(UpdateSuperAdminVO updateSuperAdminVO);

    /**
     * 通讯录：每个管理员的 id 对应昵称
     */
    BaseResponse<Map<Long, String>> conditionsArticle();
}
