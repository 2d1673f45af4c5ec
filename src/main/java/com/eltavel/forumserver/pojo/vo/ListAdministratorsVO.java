/*
 * Holds a page number, page size and search text, with Lombok-generated accessors and equality.
 */
package com.eltavel.forumserver.pojo.vo;

import lombok.Data;

@Data
public class ListAdministratorsVO {
    private int pageNum;

    private int pageSize;

    private String search;
}
