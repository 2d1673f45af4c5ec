/*
 * Exposes project-milestone records over HTTP at forum/milepost, each handler making one
 * MilepostService call and wrapping the outcome in BaseResponse. Spring binds the JSON body into
 * MilepostEntity, ListAdministratorsVO or a Long array before the service runs. No input is
 * checked or exception caught here.
 */
package com.eltavel.forumserver.controller;

import com.eltavel.forumserver.pojo.dto.PageForumDTO;
import com.eltavel.forumserver.pojo.entity.MilepostEntity;
import com.eltavel.forumserver.pojo.vo.ListAdministratorsVO;
import com.eltavel.forumserver.service.MilepostService;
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
@RequestMapping(value = "forum/milepost", produces = {"application/json;charset=UTF-8"})
@Api(tags = {"项目里程碑管理"})
@CrossOrigin(origins = {"*"})
public class MilepostController {

    private static final Logger logger = LoggerFactory.getLogger(MilepostController.class);

    @Autowired
    private MilepostService milepostService;

    @PostMapping("/save")
    @ApiOperation("新增项目里程碑")
    public BaseResponse<Object> save(@RequestBody MilepostEntity milepostEntity) {

        // Spring rejects a request with no body before this runs, because @RequestBody is required
        // by default; whatever save returns is ignored.
        milepostService.save(milepostEntity);

        return BaseResponse.success();
    }

    @PostMapping("/list")
    @ApiOperation("查询项目里程碑列表")
    public BaseResponse<Object> list(@RequestBody ListAdministratorsVO listAdministratorsVO) {

        // The criteria object goes to the service untouched, and the PageForumDTO it returns
        // becomes the payload.
        PageForumDTO milepostEntities = milepostService.list(listAdministratorsVO);

        return BaseResponse.success(milepostEntities);
    }

    @GetMapping("/info/{id}")
    @ApiOperation("查询项目里程碑信息")
    public BaseResponse<Object> info(@PathVariable("id") Long id) {

        // The path segment must convert to a Long, so a request such as /info/abc fails conversion
        // before the service is called.
        MilepostEntity milepostEntity = milepostService.getById(id);

        return BaseResponse.success(milepostEntity);
    }

    @PostMapping("/update")
    @ApiOperation("修改项目里程碑信息")
    public BaseResponse<Object> update(@RequestBody MilepostEntity milepostEntity) {

        // The service's return value is not checked, so success is reported whenever the call
        // returns normally.
        milepostService.updateById(milepostEntity);

        return BaseResponse.success();
    }

    @PostMapping("/delete")
    @ApiOperation("删除项目里程碑")
    public BaseResponse<Object> delete(@RequestBody Long[] ids) {

        // Duplicate ids in the array are passed through as given; Arrays.asList neither removes
        // them nor copies the array.
        milepostService.removeByIds(Arrays.asList(ids));

        return BaseResponse.success();
    }
}
