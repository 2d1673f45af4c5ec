/*
 * Fields ArticleService.save copies into a new article row; type picks the home-page list that
 * shows it.
 */
package com.eltavel.forumserver.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class SaveArticleVO {

    @ApiModelProperty(value = "标题")
    private String title;

    @ApiModelProperty(value = "内容")
    private String content;

    @ApiModelProperty(value = "类型 1本周头条 2最新产品 3项目里程碑")
    private Integer type;
}
