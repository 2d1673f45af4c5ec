/*
 * Exposes one POST endpoint under /api/v1/addressBook that returns the address book as a map from
 * Long keys to strings. It reads no request parameters and leaves all the work to
 * SuperAdminService.
 */
package com.eltavel.forumserver.controller;

import com.eltavel.forumserver.service.SuperAdminService;
import com.ebaiyihui.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(tags = "通讯录管理")
@RequestMapping(value = "/api/v1/addressBook", produces = "application/json;charset=UTF-8")
public class AddressBookController {

    private static final Logger log = LoggerFactory.getLogger(AddressBookController.class);

    @Autowired
    private SuperAdminService adminService;

    @PostMapping(value = "/get/addressBook/all")
    @ApiOperation(value = "通讯录列表")
    BaseResponse<Map<Long,String>> conditionsArticle() {
       // The service's BaseResponse is returned as is. Any exception it throws goes on to the
       // global exception handler.
       return adminService.conditionsArticle();
    }
}
