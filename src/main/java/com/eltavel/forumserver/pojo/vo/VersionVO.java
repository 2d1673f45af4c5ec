/*
 * Query parameters made of page number and size, a search string and a milestone id. The primitive
 * page fields default to zero.
 */
package com.eltavel.forumserver.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class VersionVO {
    private int pageNum;

    private int pageSize;

    private String search;

    @ApiModelProperty(value = "项目里程碑id")
    private Long milepostId;
}
