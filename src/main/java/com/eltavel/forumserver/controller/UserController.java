/*
 * Provides the user endpoints at forum/user: a mini-program login plus create, list, fetch, update
 * and delete, each forwarding to UserService. Login is the only handler that branches on the
 * service result, turning null into an error response. The others always report success once the
 * service call returns. JSON bodies are bound by Spring, and nothing is validated or caught here.
 */
package com.eltavel.forumserver.controller;

import com.eltavel.forumserver.pojo.dto.PageForumDTO;
import com.eltavel.forumserver.pojo.entity.UserEntity;
import com.eltavel.forumserver.pojo.vo.ListAdministratorsVO;
import com.eltavel.forumserver.pojo.vo.UserLoginVO;
import com.eltavel.forumserver.service.UserService;
import com.ebaiyihui.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Arrays;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "forum/user", produces = {"application/json;charset=UTF-8"})
@Api(tags = {"用户管理"})
@CrossOrigin(origins = {"*"})
public class UserController {

    private static final Logger logger = LoggerFactory.getLogger(UserController.class);

    @Autowired
    private UserService userService;


    @PostMapping("/login")
    @ApiOperation("小程序登陆")
    public BaseResponse<UserEntity> login(@RequestBody UserLoginVO userLoginVO) {

        // The service alone decides how the credentials in UserLoginVO are matched; this handler
        // only checks whether it produced an entity.
        UserEntity userEntity = userService.login(userLoginVO);

        // Any non-null entity is returned whole as the success payload, with every field the
        // entity carries.
        if (Objects.nonNull(userEntity)) {
            return BaseResponse.success(userEntity);
        }

        // A null result maps to this fixed error message, so every failed lookup looks the same to
        // the caller.
        return BaseResponse.error("用户未被添加！");
    }

    @PostMapping("/save")
    @ApiOperation("新增用户")
    public BaseResponse<Object> save(@RequestBody UserEntity userEntity) {

        // The posted entity is saved as given; whatever save returns is ignored.
        userService.save(userEntity);

        return BaseResponse.success();
    }

    @PostMapping("/list")
    @ApiOperation("查询用户列表-通讯录")
    public BaseResponse<Object> list(@RequestBody ListAdministratorsVO listAdministratorsVO) {

        // The same criteria type as the other list endpoints is passed through, and the service's
        // PageForumDTO is returned unchanged.
        PageForumDTO userEntities = userService.list(listAdministratorsVO);

        return BaseResponse.success(userEntities);
    }

    @GetMapping("/info/{id}")
    @ApiOperation("查询用户信息")
    public BaseResponse<Object> info(@PathVariable("id") Long id) {

        // An id with no user still produces a success response wrapping whatever getById returns.
        UserEntity userEntities = userService.getById(id);

        return BaseResponse.success(userEntities);
    }

    @PostMapping("/update")
    @ApiOperation("修改用户信息")
    public BaseResponse<Object> update(@RequestBody UserEntity userEntities) {

        // The update result is not inspected, so success means only that no exception was thrown.
        userService.updateById(userEntities);

        return BaseResponse.success();
    }

    @PostMapping("/delete")
    @ApiOperation("删除用户")
    public BaseResponse<Object> delete(@RequestBody Long[] ids) {

        // The JSON id array is wrapped as a list view; duplicates and an empty array are forwarded
        // as they are.
        userService.removeByIds(Arrays.asList(ids));

        return BaseResponse.success();
    }
}
