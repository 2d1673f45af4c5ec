/*
 * Exposes HTTP endpoints under forum/version to create, list, fetch, update and delete version
 * records. Each handler passes its request body or path id straight to VersionService and wraps
 * the result in a BaseResponse. The controller keeps no state of its own beyond the injected
 * service, so the endpoints can be called in any order. Cross-origin calls are accepted from any
 * origin.
 */
package com.eltavel.forumserver.controller;

import com.eltavel.forumserver.pojo.dto.PageForumDTO;
import com.eltavel.forumserver.pojo.entity.VersionEntity;
import com.eltavel.forumserver.pojo.vo.VersionVO;
import com.eltavel.forumserver.service.VersionService;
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

/**
 * 版本管理
 */
@RestController
@RequestMapping(value = "forum/version", produces = "application/json;charset=UTF-8")
@Api(tags = "版本管理")
@CrossOrigin(origins = "*")
public class VersionController {

    private static final Logger log = LoggerFactory.getLogger(VersionController.class);
    /**
     * Spring injects this field, and every handler goes through it, so persistence rules live in
     * the service and not here.
     */
    @Autowired
    private VersionService versionService;
    /**
     * 新增版本
     */
    @PostMapping("/save")
    @ApiOperation("新增版本")
    public BaseResponse<Object> save(@RequestBody VersionEntity versionEntity){
        versionService.save(versionEntity);
        // Success is reported only after save returns; if the service throws, the exception
        // propagates and this line is not reached.
        return BaseResponse.success();
    }

    /**
     * 版本管理查询全部
     */
    @PostMapping("/list")
    @ApiOperation("查询版本列表")
    public BaseResponse<Object> list(@RequestBody VersionVO versionVO){
        // The VersionVO body carries the filter and paging input, and the service turns it into a
        // page. That PageForumDTO is returned unchanged as the payload.
        PageForumDTO versionEntities = versionService.list(versionVO);
        return BaseResponse.success(versionEntities);
    }

    /**
     * 版本管理通过id查询信息
     */
    @GetMapping("/info/{id}")
    @ApiOperation("查询版本信息")
    public BaseResponse<Object> info(@PathVariable("id") Long id){
        VersionEntity versionEntity = versionService.getById(id);
        // Whatever the service finds for the id becomes the response data.
        return BaseResponse.success(versionEntity);
    }

    /**
     * 版本管理修改版本信息
     */
    @PostMapping("/update")
    @ApiOperation("修改版本信息")
    public BaseResponse<Object> update(@RequestBody VersionEntity versionEntity){
        versionService.updateById(versionEntity);
        return BaseResponse.success();
    }

    /**
     * 删除版本
     */
    @PostMapping("/delete")
    @ApiOperation("删除版本")
    public BaseResponse<Object> delete(@RequestBody Long[] ids){
        // The body is a JSON array such as [3, 7]. It binds to Long[] and is wrapped as a
        // fixed-size List so all the ids are removed in one call.
        versionService.removeByIds(Arrays.asList(ids));
        return BaseResponse.success();
    }


}
