/*
 * Maps one row of the article table. The database's auto increment assigns the id, and
 * MyBatis-Plus writes it back to the entity after insert.
 */
package com.eltavel.forumserver.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Date;

/**
 * 文章
 */
@Data
@TableName("article")
public class ArticleEntity {

    @TableId(type = IdType.AUTO)
    private Long id;

    @ApiModelProperty(value = "标题")
    private String title;

    @ApiModelProperty(value = "内容")
    private String content;

    /**
     * FirstPageServiceImpl queries types 1, 2 and 3 separately, one list each.
     */
    @ApiModelProperty(value = "类型 1本周头条 2最新产品 3项目里程碑")
    private Integer type;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;
}
