/*
 * Maps one row of the version table, a version entry with title and content under the project
 * milestone named by milepostId. Status 1 is normal and -1 deleted; the database assigns the id.
 */
package com.eltavel.forumserver.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Date;

/**
 * 版本
 */
@Data
@TableName("version")
public class VersionEntity {

    @TableId(type = IdType.AUTO)
    private Long id;

    @ApiModelProperty(value = "项目里程碑id")
    private Long milepostId;

    @ApiModelProperty(value = "标题")
    private String title;

    @ApiModelProperty(value = "内容")
    private String content;

    @ApiModelProperty(value = "状态 1正常 -1删除")
    private Integer status;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;
}
