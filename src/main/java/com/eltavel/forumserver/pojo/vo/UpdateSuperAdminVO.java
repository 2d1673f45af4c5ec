/*
 * Request for updateSuperAdmin: id picks the admin, and a client can leave a field null to keep
 * that column as stored.
 */
package com.eltavel.forumserver.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class UpdateSuperAdminVO {

    @ApiModelProperty(value = "管理员id")
    private Long id;

    @ApiModelProperty(value = "昵称")
    private String nickname;

    @ApiModelProperty(value = "部门")
    private String ndept;

    @ApiModelProperty(value = "头像")
    private String headPortrait;

    @ApiModelProperty(value = "密码")
    private String password;
}
