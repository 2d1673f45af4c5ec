/*
 * Serves HTTP endpoints under forum/worth to add, page through, fetch, update and delete value
 * records. Every handler forwards its input directly to WorthService and returns a BaseResponse.
 * Each request stands alone, and the only shared state is the injected service.
 */
package com.eltavel.forumserver.controller;

import com.eltavel.forumserver.pojo.dto.PageForumDTO;
import com.eltavel.forumserver.pojo.entity.WorthEntity;
import com.eltavel.forumserver.pojo.vo.ListAdministratorsVO;
import com.eltavel.forumserver.service.WorthService;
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
 * 价值观管理
 */
@RestController
@RequestMapping(value = "forum/worth", produces = "application/json;charset=UTF-8")
@Api(tags = "价值观管理")
@CrossOrigin(origins = "*")
public class WorthController {

    private static final Logger log = LoggerFactory.getLogger(WorthController.class);

    /**
     * Spring injects this field, and it is the single route to storage for every endpoint below.
     */
    @Autowired
    private WorthService worthService;
    /**
     * 新增价值观
     */
    @PostMapping("/save")
    @ApiOperation("新增价值观")
    public BaseResponse<Object> save(@RequestBody WorthEntity worthEntity){
        worthService.save(worthEntity);
        // No payload is returned; the reply only confirms that save completed without throwing.
        return BaseResponse.success();
    }

    /**
     * 查询价值观
     */
    @PostMapping("/list")
    @ApiOperation("查询价值观列表")
    public BaseResponse<Object> list(@RequestBody ListAdministratorsVO listAdministratorsVO){
        // Paging and search input arrive in a ListAdministratorsVO rather than a worth-specific
        // type, and the service returns them as a PageForumDTO.
        PageForumDTO worthEntities = worthService.list(listAdministratorsVO);
        return BaseResponse.success(worthEntities);
    }

    /**
     * 价值观通过id查询信息
     */
    @GetMapping("/info/{id}")
    @ApiOperation("查询价值观信息")
    public BaseResponse<Object> info(@PathVariable("id") Long id){
        WorthEntity worthEntity = worthService.getById(id);
        // The record looked up by the path id is sent back as the data field.
        return BaseResponse.success(worthEntity);
    }

    /**
     * 价值观修改
     */
    @PostMapping("/update")
    @ApiOperation("修改价值观信息")
    public BaseResponse<Object> update(@RequestBody WorthEntity worthEntity){
        // The service applies the changes from the request body to the stored record.
        worthService.updateById(worthEntity);
        return BaseResponse.success();
    }

    /**
     * 价值观删除
     */
    @PostMapping("/delete")
    @ApiOperation("删除价值观")
    public BaseResponse<Object> delete(@RequestBody Long[] ids){
        // A body such as [12, 15] binds to a Long array, and Arrays.asList exposes it as a List
        // for one bulk removal.
        worthService.removeByIds(Arrays.asList(ids));
        return BaseResponse.success();
    }

}
