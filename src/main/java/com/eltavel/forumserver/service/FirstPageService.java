package com.eltavel.forumserver.service;

import com.ebaiyihui.framework.response.BaseResponse;

/**
 * 首页
 */
public interface FirstPageService {

    /**
     * FirstPageDTO：三类文章各一个列表，加上全部激励，最新的在前
     */
    BaseResponse<Object> conditionsArticle();
}
