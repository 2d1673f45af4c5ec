/*
 * Login request: the mobile number finds the user, and the openId is bound to that user.
 */
package com.eltavel.forumserver.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class UserLoginVO {

    @ApiModelProperty(value = "手机号")
    private String mobileNumber;

    @ApiModelProperty(value = "小程序openId")
    private String openId;
}
