/*
 * Offers CRUD endpoints at forum/title for TitleEntity records, each delegating one call to
 * TitleService. Bodies are bound from JSON, and the service result or a bare success is wrapped in
 * BaseResponse. The handlers add no checks, so validation and errors are left entirely to the
 * service and the surrounding framework.
 */
package com.eltavel.forumserver.controller;

import com.eltavel.forumserver.pojo.dto.PageForumDTO;
import com.eltavel.forumserver.pojo.entity.TitleEntity;
import com.eltavel.forumserver.pojo.vo.ListAdministratorsVO;
import com.eltavel.forumserver.service.TitleService;
import com.ebaiyihui.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Arrays;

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
@RequestMapping(value = "forum/title", produces = {"application/json;charset=UTF-8"})
@Api(tags = {"即时激励头衔管理"})
@CrossOrigin(origins = {"*"})
public class TitleController {

    private static final Logger logger = LoggerFactory.getLogger(TitleController.class);

    @Autowired
    private TitleService titleService;

    @PostMapping("/save")
    @ApiOperation("新增最新产品")
    public BaseResponse<Object> save(@RequestBody TitleEntity titleEntity) {

        // Spring has already converted the body to a TitleEntity; a body that fails to parse never
        // reaches this call.
        titleService.save(titleEntity);

        return BaseResponse.success();
    }

    @PostMapping("/list")
    @ApiOperation("查询最新产品列表")
    public BaseResponse<Object> list(@RequestBody ListAdministratorsVO listAdministratorsVO) {

        // The criteria are forwarded unchanged, and the PageForumDTO from the service is the whole
        // payload.
        PageForumDTO titleEntities = titleService.list(listAdministratorsVO);

        return BaseResponse.success(titleEntities);
    }

    @GetMapping("/info/{id}")
    @ApiOperation("查询最新产品信息")
    public BaseResponse<Object> info(@PathVariable("id") Long id) {

        // A non-numeric path id fails Long conversion before this line; a numeric id with no
        // record returns success with whatever the service gives back.
        TitleEntity titleEntity = titleService.getById(id);

        return BaseResponse.success(titleEntity);
    }

    @PostMapping("/update")
    @ApiOperation("修改最新产品信息")
    public BaseResponse<Object> update(@RequestBody TitleEntity titleEntity) {

        // The update result is not checked, so the response cannot tell the caller whether any
        // record changed.
        titleService.updateById(titleEntity);

        return BaseResponse.success();
    }

    @PostMapping("/delete")
    @ApiOperation("删除最新产品")
    public BaseResponse<Object> delete(@RequestBody Long[] ids) {

        // Ids arrive as a JSON array and are wrapped as a fixed-size list view; an empty array is
        // forwarded rather than rejected.
        titleService.removeByIds(Arrays.asList(ids));

        return BaseResponse.success();
    }
}
