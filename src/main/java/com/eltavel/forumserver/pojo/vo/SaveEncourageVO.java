/*
 * Fields addEncourage copies into a new encourage row; the id and creation time never come from
 * the request.
 */
package com.eltavel.forumserver.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class SaveEncourageVO {

    @ApiModelProperty(value = "管理员id")
    private Long adminId;

    @ApiModelProperty(value = "激励称号id")
    private Long titleId;

    @ApiModelProperty(value = "激励描述")
    private String encourageDescribe;
}
