/*
 * Carries the four lists a first-page response returns, three of article entities and one of
 * honour entities, each labelled for Swagger.
 */
package com.eltavel.forumserver.pojo.dto;

import com.eltavel.forumserver.pojo.entity.ArticleEntity;
import com.eltavel.forumserver.pojo.entity.EncourageEntity;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for the fields.
 */
@Data
public class FirstPageDTO{

    @ApiModelProperty(value = "本周头条")
    private List<ArticleEntity> weeksHeadlines;
    @ApiModelProperty(value = "最新产品")
    private List<ArticleEntity> latestProducts;
    @ApiModelProperty(value = "项目里程碑")
    private List<ArticleEntity> projectMilestones;
    @ApiModelProperty(value = "荣誉墙")
    private List<EncourageEntity> encourages;


}
