/*
 * Request carrying the title keyword for ArticleService.findByconditions.
 */
package com.eltavel.forumserver.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class GetArticleModifyVO {

    @ApiModelProperty(value = "标题关键字")
    private String search;
}
