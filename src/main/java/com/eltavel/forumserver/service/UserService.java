/*
 * Mini-program users: CRUD with a paged listing, a login that binds an openId by mobile number,
 * and import of one Excel row per call. login returns null instead of throwing when no normal user
 * has that number, so callers must check the result.
 */
package com.eltavel.forumserver.service;

import com.eltavel.forumserver.pojo.dto.PageForumDTO;
import com.eltavel.forumserver.pojo.entity.UserEntity;
import com.eltavel.forumserver.pojo.vo.ListAdministratorsVO;
import com.eltavel.forumserver.pojo.vo.UserExcelVO;
import com.eltavel.forumserver.pojo.vo.UserLoginVO;

import java.util.List;

/**
 * 小程序用户
 */
public interface UserService {

    void save(UserEntity userEntity);

    PageForumDTO list(ListAdministratorsVO listAdministratorsVO);

    UserEntity getById(Long id);

    void updateById(UserEntity userEntity);

    void removeByIds(List<Long> asList);

    /**
     * 手机号对应的正常用户绑定 openId；没有该用户时返回 null
     */
    UserEntity login(UserLoginVO userLoginVO);

    /**
     * Excel 的一行成为一个正常用户
     */
    void saveUserFromExcel(UserExcelVO userExcelVO);
}
