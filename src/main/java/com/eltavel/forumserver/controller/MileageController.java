/*
 * Serves create, list, fetch, update and delete requests for milestone records under
 * forum/mileage, passing each request body or path id straight to MileageService. Nothing here
 * validates input or catches exceptions, so service failures reach whatever error handling
 * surrounds the controller. Results go back as BaseResponse.success, as UTF-8 JSON, and requests
 * are accepted from any origin.
 */
package com.eltavel.forumserver.controller;

import com.eltavel.forumserver.pojo.dto.PageForumDTO;
import com.eltavel.forumserver.pojo.entity.MileageEntity;
import com.eltavel.forumserver.pojo.vo.VersionVO;
import com.eltavel.forumserver.service.MileageService;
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
@RequestMapping(value = "forum/mileage", produces = {"application/json;charset=UTF-8"})
@Api(tags = {"里程碑管理"})
@CrossOrigin(origins = {"*"})
public class MileageController {

    private static final Logger logger = LoggerFactory.getLogger(MileageController.class);

    @Autowired
    private MileageService mileageService;

    @PostMapping("/save")
    @ApiOperation("新增里程碑")
    public BaseResponse<Object> save(@RequestBody MileageEntity mileageEntity) {

        // The return value of save is discarded, so the client is told success whenever the call
        // completes without throwing.
        mileageService.save(mileageEntity);

        return BaseResponse.success();
    }

    @PostMapping("/list")
    @ApiOperation("查询里程碑列表")
    public BaseResponse<Object> list(@RequestBody VersionVO versionVO) {

        // The query is driven by a VersionVO, not an entity; the PageForumDTO built by the service
        // is returned unchanged as the payload.
        PageForumDTO mileageEntities = mileageService.list(versionVO);

        return BaseResponse.success(mileageEntities);
    }

    @GetMapping("/info/{id}")
    @ApiOperation("查询里程碑信息")
    public BaseResponse<Object> info(@PathVariable("id") Long id) {

        // Whatever getById yields for an unknown id, including null, is placed in a success
        // response; there is no not-found branch.
        MileageEntity mileageEntity = mileageService.getById(id);

        return BaseResponse.success(mileageEntity);
    }

    @PostMapping("/update")
    @ApiOperation("修改里程碑信息")
    public BaseResponse<Object> update(@RequestBody MileageEntity mileageEntity) {

        mileageService.updateById(mileageEntity);

        return BaseResponse.success();
    }

    @PostMapping("/delete")
    @ApiOperation("删除里程碑")
    public BaseResponse<Object> delete(@RequestBody Long[] ids) {

        // The body must be a JSON array of ids such as [3, 7]; Arrays.asList wraps it as a
        // fixed-size list view, and an empty array reaches the service as an empty list.
        mileageService.removeByIds(Arrays.asList(ids));

        return BaseResponse.success();
    }

}
