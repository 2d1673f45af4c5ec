/*
 * Manages event-record entries at forum/thingNote by forwarding each request to ThingNoteService
 * and wrapping the result in BaseResponse. The five CRUD handlers read JSON bodies. The extra
 * listSort handler binds its criteria from request parameters instead and calls a separate service
 * method, so the two list endpoints can return different orderings or filters. Nothing is
 * validated or caught in this class.
 */
package com.eltavel.forumserver.controller;

import com.eltavel.forumserver.pojo.dto.PageForumDTO;
import com.eltavel.forumserver.pojo.entity.ThingNoteEntity;
import com.eltavel.forumserver.pojo.vo.ListAdministratorsVO;
import com.eltavel.forumserver.service.ThingNoteService;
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
@RequestMapping(value = "forum/thingNote", produces = {"application/json;charset=UTF-8"})
@Api(tags = {"大事记"})
@CrossOrigin(origins = {"*"})
public class ThingNoteController {

    private static final Logger logger = LoggerFactory.getLogger(ThingNoteController.class);

    @Autowired
    private ThingNoteService thingNoteService;

    @PostMapping("/save")
    @ApiOperation("新增事迹")
    public BaseResponse<Object> save(@RequestBody ThingNoteEntity thingNoteEntity) {

        // The result of save is not examined; the response is success unless the service throws.
        thingNoteService.save(thingNoteEntity);

        return BaseResponse.success();
    }

    @PostMapping("/list")
    @ApiOperation("查询事迹列表")
    public BaseResponse<Object> list(@RequestBody ListAdministratorsVO listAdministratorsVO) {

        // The admin-style list passes the JSON criteria directly to the service and returns its
        // PageForumDTO unchanged.
        PageForumDTO thingNoteEntities = thingNoteService.list(listAdministratorsVO);

        return BaseResponse.success(thingNoteEntities);
    }

    @GetMapping("/info/{id}")
    @ApiOperation("查询事迹")
    public BaseResponse<Object> info(@PathVariable("id") Long id) {

        // The id is taken from the URL path; an id with no record still yields a success response
        // carrying whatever getById returns.
        ThingNoteEntity thingNoteEntity = thingNoteService.getById(id);

        return BaseResponse.success(thingNoteEntity);
    }

    @PostMapping("/update")
    @ApiOperation("修改事迹")
    public BaseResponse<Object> update(@RequestBody ThingNoteEntity thingNoteEntity) {

        // The updated entity is sent as-is; the id it carries decides which record the service
        // targets.
        thingNoteService.updateById(thingNoteEntity);

        return BaseResponse.success();
    }

    @PostMapping("/delete")
    @ApiOperation("删除事迹")
    public BaseResponse<Object> delete(@RequestBody Long[] ids) {

        // The JSON array of ids is wrapped without copying, so the list the service gets has the
        // same length and order as the request array.
        thingNoteService.removeByIds(Arrays.asList(ids));

        return BaseResponse.success();
    }

    // Without @RequestBody, Spring binds ListAdministratorsVO from query or form parameters by
    // property name. A JSON body sent here leaves the criteria fields unset, and the result comes
    // from listSort rather than list.
    @PostMapping("/listSort")
    @ApiOperation("小程序查询大事记列表")
    public BaseResponse<Object> listSort(ListAdministratorsVO listAdministratorsVO) {

        PageForumDTO pageForumDTO = thingNoteService.listSort(listAdministratorsVO);

        return BaseResponse.success(pageForumDTO);
    }
}
