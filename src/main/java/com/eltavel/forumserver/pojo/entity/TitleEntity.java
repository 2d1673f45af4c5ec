/*
 * Maps one row of the title table, a name that encourages refer to by titleId, with a status of 1
 * for normal or -1 for deleted. The database assigns the id.
 */
package com.eltavel.forumserver.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Date;

/**
 * 即时激励头衔
 */
@Data
@TableName("title")
public class TitleEntity {

    @TableId(type = IdType.AUTO)
    private Long id;

    @ApiModelProperty(value = "头衔名称")
    private String titleName;

    @ApiModelProperty(value = "状态 1正常 -1删除")
    private Integer status;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;
}
