/*
 * Lombok data holder that groups a list of article entities under a number and a headlines date
 * string.
 */
package com.eltavel.forumserver.pojo.dto;

import com.eltavel.forumserver.pojo.entity.ArticleEntity;

import lombok.Data;

import java.util.List;

@Data
public class ArticleDTO {

    private String number;

    private String headlinesDate;

    private List<ArticleEntity> entityList;
}
