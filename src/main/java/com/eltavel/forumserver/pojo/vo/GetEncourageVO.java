/*
 * Request naming the admin whose encourages findByconditions lists.
 */
package com.eltavel.forumserver.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class GetEncourageVO {

    @ApiModelProperty(value = "管理员id")
    private Long adminId;
}
