/*
 * Maps one row of the milepost table, a project milestone with a title, a status and a creation
 * time. The database assigns the id.
 */
package com.eltavel.forumserver.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Date;

/**
 * 项目里程碑
 */
@Data
@TableName("milepost")
public class MilepostEntity {

    @TableId(type = IdType.AUTO)
    private Long id;

    @ApiModelProperty(value = "里程碑id")
    private Long mileageId;

    @ApiModelProperty(value = "标题")
    private String title;

    @ApiModelProperty(value = "里程碑描述")
    @TableField(exist = false)
    private String mileageDescribe;

    @ApiModelProperty(value = "状态 1正常 -1删除")
    private Integer status;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;
}
