/*
 * REST endpoints under /api/v1/encourage for saving an incentive record, listing incentives that
 * match a filter, and listing all of them. Every method forwards to EncourageService and returns
 * its BaseResponse. The list endpoints return EncourageEntity objects directly, so the entity's
 * fields form the JSON shape clients see.
 */
package com.eltavel.forumserver.controller;

import com.eltavel.forumserver.pojo.entity.EncourageEntity;
import com.eltavel.forumserver.pojo.vo.GetEncourageVO;
import com.eltavel.forumserver.pojo.vo.SaveEncourageVO;
import com.eltavel.forumserver.service.EncourageService;
import com.ebaiyihui.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(tags = "激励管理")
@RequestMapping(value = "/api/v1/encourage", produces = "application/json;charset=UTF-8")
public class EncourageController {

    private static final Logger log = LoggerFactory.getLogger(EncourageController.class);
    
    @Autowired
    private EncourageService encourageService;


    @PostMapping(value = "/save")
    @ApiOperation(value = "保存激励")
    BaseResponse<Object> addEncourage(@RequestBody SaveEncourageVO saveEncourageVO){
        return encourageService.addEncourage(saveEncourageVO);
    }

    @PostMapping(value = "/get/encourage/one")
    @ApiOperation(value = "条件的即时激励列表")
    BaseResponse<List<EncourageEntity>> conditionsEncourage(@RequestBody GetEncourageVO getEncourageVO) {
        // The filter VO goes to findByconditions, and the result is a list of entities, which may
        // hold many entries or none, not a single record.
        return encourageService.findByconditions(getEncourageVO);
    }

    @PostMapping(value = "/get/encourage/all")
    @ApiOperation(value = "即时激励列表")
    BaseResponse<List<EncourageEntity>> conditionsEncourageAll() {
        // Takes no body, so the service alone decides which records make up the full list.
        return encourageService.conditionsEncourageAll();
    }

}
