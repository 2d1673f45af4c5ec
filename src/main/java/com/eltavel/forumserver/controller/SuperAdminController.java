/*
 * User endpoints under /api/v1/super_admin for logging in with a username and password, viewing a
 * profile and updating it. Login takes form or query parameters rather than a JSON body, and it
 * turns a LoginException from the service into an error response carrying that exception's
 * message. The profile endpoints forward JSON-bound VOs to SuperAdminService and return its
 * response unchanged.
 */
package com.eltavel.forumserver.controller;

import com.eltavel.forumserver.pojo.entity.SuperAdminUserEntity;
import com.eltavel.forumserver.pojo.vo.GetSuperAdminVO;
import com.eltavel.forumserver.pojo.vo.UpdateSuperAdminVO;
import com.eltavel.forumserver.service.SuperAdminService;
import com.ebaiyihui.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.security.auth.login.LoginException;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(tags = "用户管理")
@RequestMapping(value = "/api/v1/super_admin", produces = "application/json;charset=UTF-8")
public class SuperAdminController {

    private static final Logger log = LoggerFactory.getLogger(SuperAdminController.class);

    @Autowired
    private SuperAdminService adminService;

    @PostMapping(value = "/login")
    @ApiOperation(value = "登陆")
    public BaseResponse<SuperAdminUserEntity> login(@RequestParam("userName") String userName,
                                                    @RequestParam("password") String password, HttpServletRequest httpServletRequest) {
        SuperAdminUserEntity superAdminUserEntity;
        // The service reports a failed login through LoginException. On that path the stack trace
        // goes to standard error and the client gets BaseResponse.error with the exception's
        // message, built here rather than by the global handler.
        try {
            superAdminUserEntity = adminService.login(userName,password);
        } catch (LoginException e) {
            e.printStackTrace();
            return  BaseResponse.error(e.getMessage());
        }
        // Reached only when login returns without throwing; the entity it returned becomes the
        // success payload.
        return BaseResponse.success(superAdminUserEntity);
    }

    @PostMapping(value = "/get/one")
    @ApiOperation(value = "查看个人信息")
    BaseResponse<Object> getSuperAdmin(@RequestBody GetSuperAdminVO getSuperAdminVO) {
        return adminService.getSuperAdmin(getSuperAdminVO);
    }

    @PostMapping(value = "/update/one")
    @ApiOperation(value = "修改个人信息")
    BaseResponse<Object> updateSuperAdmin(@RequestBody UpdateSuperAdminVO updateSuperAdminVO) {
        return adminService.updateSuperAdmin(updateSuperAdminVO);
    }
}
