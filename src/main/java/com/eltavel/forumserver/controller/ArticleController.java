/*
 * REST endpoints under /api/v1/article for creating an article, listing articles that match filter
 * criteria, and fetching one article's detail. Each method binds a JSON body to a VO, hands it to
 * ArticleService and returns the service's BaseResponse unchanged. The controller keeps no state
 * and does no checks of its own.
 */
package com.eltavel.forumserver.controller;

import com.eltavel.forumserver.pojo.vo.GetArticleModifyVO;
import com.eltavel.forumserver.pojo.vo.GetArticleVO;
import com.eltavel.forumserver.pojo.vo.SaveArticleVO;
import com.eltavel.forumserver.service.ArticleService;
import com.ebaiyihui.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(tags = "文章管理")
@RequestMapping(value = "/api/v1/article", produces = "application/json;charset=UTF-8")
public class ArticleController {

    private static final Logger log = LoggerFactory.getLogger(ArticleController.class);

    @Autowired
    private ArticleService articleService;

    @PostMapping(value = "/save")
    @ApiOperation(value = "新建文章")
    BaseResponse<Object> addArticle(@RequestBody SaveArticleVO saveArticleVO) {
       // Without @Valid on the body, constraints declared on the VO are not checked here, so the
       // validation handler is not reached from this endpoint.
       return articleService.save(saveArticleVO);
    }

    @PostMapping(value = "/get/conditions/all")
    @ApiOperation(value = "条件的展示文章列表")
    BaseResponse<Map<Long, String>> conditionsArticle(@RequestBody GetArticleModifyVO getArticleModifyVO) {
        // The filtered result comes back as a map from Long keys to String values, exactly as the
        // service builds it.
        return articleService.findByconditions(getArticleModifyVO);
    }

    @PostMapping(value = "/get/one")
    @ApiOperation(value = "查看文章详情")
    BaseResponse<Object> getArticle(@RequestBody GetArticleVO getArticleVO) {
        // The detail payload is an untyped Object, so its JSON shape is set by the service.
        return articleService.getArticle(getArticleVO);
    }

}
