package com.eltavel.forumserver.constant;

/**
 * 返回值常量
 */
public class BaseResponseConstant {

    /**
     * 成功
     */
    public final static String BASE_RESPONSE_YES= "YES";

    /**
     * 失败
     */
    public final static String BASE_RESPONSE_NO= "NO";

    /**
     * 1
     */
    public final static int NUM_ONE=1;

    /**
     * 0
     */
    public final static int NUM_ZERO=0;
}
