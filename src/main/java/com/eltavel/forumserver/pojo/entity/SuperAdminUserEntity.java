/*
 * Maps one row of super_admin_user. SuperAdminServiceImpl matches userName and password against it
 * to log in, lists id and nickname as the address book, and updates nickname, ndept, headPortrait
 * and password.
 */
package com.eltavel.forumserver.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 超级管理员（/api/v1 的登录用户，也是通讯录的成员）
 */
@Data
@TableName("super_admin_user")
public class SuperAdminUserEntity {

    @TableId(type = IdType.AUTO)
    private Long id;

    @ApiModelProperty(value = "用户名")
    private String userName;

    @ApiModelProperty(value = "密码（明文，登录时直接比较）")
    private String password;

    @ApiModelProperty(value = "昵称")
    private String nickname;

    @ApiModelProperty(value = "部门")
    private String ndept;

    @ApiModelProperty(value = "头像")
    private String headPortrait;
}
