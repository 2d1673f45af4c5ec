/*
 * Flat view that pairs a user's name, department and avatar with one incentive title award and
 * that award's description.
 */
package com.eltavel.forumserver.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class UserTitleVO {
    private Long id;

    @ApiModelProperty(value = "用户id")
    private Long adminId;

    @ApiModelProperty(value = "用户名字")
    private String adminNickname;

    @ApiModelProperty(value = "部门")
    private String adminNdept;

    @ApiModelProperty(value = "头像")
    private String headPortrait;

    @ApiModelProperty(value = "激励头衔表id")
    private Long titleId;

    @ApiModelProperty(value = "激励名称")
    private String titleName;

    @ApiModelProperty(value = "激励描述")
    private String encourageDescribe;

    /**
     * Per its label, this counts which time the user earned this title. It is boxed, so it can be
     * null.
     */
    @ApiModelProperty(value = "第几次获得")
    private Integer achieveCount;
}
