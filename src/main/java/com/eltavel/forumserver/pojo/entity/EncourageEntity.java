/*
 * Maps one row of the encourage table: a title awarded to an admin, with a description. The
 * database assigns the id.
 */
package com.eltavel.forumserver.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Date;

/**
 * 即时激励（荣誉墙）
 */
@Data
@TableName("encourage")
public class EncourageEntity {

    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * EncourageServiceImpl copies adminId and titleId from the request without looking up either
     * row.
     */
    @ApiModelProperty(value = "管理员id")
    private Long adminId;

    @ApiModelProperty(value = "激励称号id")
    private Long titleId;

    @ApiModelProperty(value = "激励描述")
    private String encourageDescribe;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;
}
