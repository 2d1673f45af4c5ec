/*
 * Operations on home-page articles: save one from a request, list the ids and titles that match a
 * title keyword, and fetch one by id. Each result is wrapped in BaseResponse.
 */
package com.eltavel.forumserver.service;

import com.eltavel.forumserver.pojo.vo.GetArticleModifyVO;
import com.eltavel.forumserver.pojo.vo.GetArticleVO;
import com.eltavel.forumserver.pojo.vo.SaveArticleVO;
import com.ebaiyihui.framework.response.BaseResponse;

import java.util.Map;

/**
 * 文章管理
 */
public interface ArticleService {

    BaseResponse<Object> save(SaveArticleVO saveArticleVO);

    /**
     * 标题匹配 search 的文章，id 对应标题，最新的在前
     */
    BaseResponse<Map<Long, String>> findByconditions(GetArticleModifyVO getArticleModifyVO);

    BaseResponse<Object> getArticle(GetArticleVO getArticleVO);
}
