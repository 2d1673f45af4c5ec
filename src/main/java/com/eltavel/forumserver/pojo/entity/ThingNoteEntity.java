/*
 * Maps one row of thing_note, a notable event that has its own event time apart from its creation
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
import java.util.List;

/**
 * 大事记
 */
@Data
@TableName("thing_note")
public class ThingNoteEntity {

    @TableId(type = IdType.AUTO)
    private Long id;

    @ApiModelProperty(value = "标题")
    private String title;

    @ApiModelProperty(value = "内容")
    private String content;

    @ApiModelProperty(value = "事迹时间")
    private Date noteTime;

    @ApiModelProperty(value = "年份，selectYearList 所查")
    @TableField(exist = false)
    private Integer year;

    @ApiModelProperty(value = "该年份的事迹")
    @TableField(exist = false)
    private List<ThingNoteEntity> thingNoteList;

    @ApiModelProperty(value = "状态 1正常 -1删除")
    private Integer status;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;
}
