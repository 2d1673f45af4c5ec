package com.eltavel.forumserver.pojo.dto;

import lombok.Data;

/**
 * One page of a forum list: the rows of this page and the count of all matching rows.
 */
@Data
public class PageForumDTO {

    private Object data;

    private Long totalCount;
}
