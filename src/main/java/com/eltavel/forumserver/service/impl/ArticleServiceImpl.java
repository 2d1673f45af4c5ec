/*
 * Turns article requests into ArticleDao calls and wraps each outcome in BaseResponse. save builds
 * a fresh entity, so a request can set only title, content and type. findByconditions flattens the
 * matching rows into an id-to-title map, and getArticle turns a missing row into an error response
 * instead of throwing. Every public method runs in a transaction that rolls back on any exception,
 * checked ones included.
 */
package com.eltavel.forumserver.service.impl;

import com.eltavel.forumserver.mapper.ArticleDao;
import com.eltavel.forumserver.pojo.entity.ArticleEntity;
import com.eltavel.forumserver.pojo.vo.GetArticleModifyVO;
import com.eltavel.forumserver.pojo.vo.GetArticleVO;
import com.eltavel.forumserver.pojo.vo.SaveArticleVO;
import com.eltavel.forumserver.service.ArticleService;
import com.ebaiyihui.framework.response.BaseResponse;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Articles of the home page: type 1 weekly headline, 2 latest product, 3 project milestone.
 */
@Service("articleService")
@Transactional(rollbackFor = Exception.class)
public class ArticleServiceImpl implements ArticleService {

    @Autowired
    private ArticleDao articleDao;

    @Override
    public BaseResponse<Object> save(SaveArticleVO saveArticleVO) {
        ArticleEntity articleEntity = new ArticleEntity();
        articleEntity.setTitle(saveArticleVO.getTitle());
        articleEntity.setContent(saveArticleVO.getContent());
        articleEntity.setType(saveArticleVO.getType());
        // createTime stays null, so the insert leaves it out and the column default applies.
        articleDao.insert(articleEntity);
        return BaseResponse.success();
    }

    @Override
    public BaseResponse<Map<Long, String>> findByconditions(GetArticleModifyVO getArticleModifyVO) {
        // The mapper answers newest first; the LinkedHashMap keeps that order.
        Map<Long, String> titles = new LinkedHashMap<>();
        for (ArticleEntity articleEntity : articleDao.selectListBySearch(getArticleModifyVO.getSearch())) {
            // Ids are primary keys, so no put overwrites an earlier entry. For example, articles 7
            // "A" and 5 "B" returned in that order give the map {7=A, 5=B}.
            titles.put(articleEntity.getId(), articleEntity.getTitle());
        }
        return BaseResponse.success(titles);
    }

    @Override
    public BaseResponse<Object> getArticle(GetArticleVO getArticleVO) {
        ArticleEntity articleEntity = articleDao.selectById(getArticleVO.getId());
        // A missing row gives an error response rather than an exception, so the transaction still
        // commits normally.
        if (articleEntity == null){
            return BaseResponse.error("文章不存在");
        }
        return BaseResponse.success(articleEntity);
    }
}
