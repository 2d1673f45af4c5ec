/*
 * Maps one row of the user table, a mini-program user listed in the address book with a name,
 * mobile number, staff number and two levels of department.
 */
package com.eltavel.forumserver.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Date;

/**
 * 小程序用户（通讯录）
 */
@Data
@TableName("user")
public class UserEntity {

    @TableId(type = IdType.AUTO)
    private Long id;

    @ApiModelProperty(value = "姓名")
    private String loginName;

    @ApiModelProperty(value = "手机号")
    private String mobileNumber;

    @ApiModelProperty(value = "员工号")
    private String num;

    @ApiModelProperty(value = "1级部门")
    private String dept1;

    @ApiModelProperty(value = "2级部门")
    private String dept2;

    /**
     * UserService.login fills this field on the normal-status user that has the mobile number
     * given at login.
     */
    @ApiModelProperty(value = "小程序openId")
    private String openId;

    @ApiModelProperty(value = "状态 1正常 -1删除")
    private Integer status;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;
}
