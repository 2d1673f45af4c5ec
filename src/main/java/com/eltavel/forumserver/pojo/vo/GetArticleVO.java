/*
 * Request naming the article id that ArticleService.getArticle looks up.
 */
package com.eltavel.forumserver.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class GetArticleVO {

    @ApiModelProperty(value = "文章id")
    private Long id;
}
