/*
 * Soft-delete flag values: 1 marks a record as deleted, 0 as not deleted.
 */
package com.eltavel.forumserver.constant;

public class DeleteConstant {
    /**
     * 1代表被删除
     */
    public final static int DELETE_ONE= 1;
    /**
     * 0代表未删除
     */
    public final static int DELETE_ZERO=0;
}
