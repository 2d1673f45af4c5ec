/*
 * Serves the home page data through a single POST endpoint with no parameters. It calls
 * FirstPageService.conditionsArticle and passes back its BaseResponse, whose content is an untyped
 * Object.
 */
package com.eltavel.forumserver.controller;

import com.eltavel.forumserver.service.FirstPageService;
import com.ebaiyihui.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(tags = "首页")
@RequestMapping(value = "/api/v1/firstPage", produces = "application/json;charset=UTF-8")
public class FirstPageController {

    private static final Logger log = LoggerFactory.getLogger(FirstPageController.class);

    @Autowired
    private FirstPageService firstPageService;

    @PostMapping(value = "/get/firstPage/all")
    @ApiOperation(value = "首页列表")
    BaseResponse<Object> conditionsFirstPage() {
        // Because the payload is Object, the JSON structure is set entirely by what the service
        // puts in the response.
        return firstPageService.conditionsArticle();
    }
}
