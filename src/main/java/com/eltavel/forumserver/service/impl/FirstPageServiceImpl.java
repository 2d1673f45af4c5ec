/*
 * Assembles the home page in one read-only pass. It runs three article queries, one each for types
 * 1, 2 and 3, each sorted newest first with id as the tiebreak, and adds the full encourage list
 * from EncourageService. If any query throws, nothing is returned; an empty table gives an empty
 * list.
 */
package com.eltavel.forumserver.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.eltavel.forumserver.mapper.ArticleDao;
import com.eltavel.forumserver.pojo.dto.FirstPageDTO;
import com.eltavel.forumserver.pojo.entity.ArticleEntity;
import com.eltavel.forumserver.service.EncourageService;
import com.eltavel.forumserver.service.FirstPageService;
import com.ebaiyihui.framework.response.BaseResponse;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The home page: the articles of each type and the honor wall, each newest first.
 */
@Service("firstPageService")
@Transactional(rollbackFor = Exception.class)
public class FirstPageServiceImpl implements FirstPageService {

    @Autowired
    private ArticleDao articleDao;

    @Autowired
    private EncourageService encourageService;

    @Override
    public BaseResponse<Object> conditionsArticle() {
        FirstPageDTO firstPageDTO = new FirstPageDTO();
        firstPageDTO.setWeeksHeadlines(articlesOfType(1));
        firstPageDTO.setLatestProducts(articlesOfType(2));
        firstPageDTO.setProjectMilestones(articlesOfType(3));
        // getData unwraps the BaseResponse. The call goes through the injected service bean, so it
        // joins this method's transaction.
        firstPageDTO.setEncourages(encourageService.conditionsEncourageAll().getData());
        return BaseResponse.success(firstPageDTO);
    }

    /**
     * Each caller fixes type to 1, 2 or 3, and the DTO setter it passes the rows to decides which
     * list they land in.
     */
    private List<ArticleEntity> articlesOfType(int type) {
        QueryWrapper<ArticleEntity> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("type",type).orderByDesc("create_time","id");
        return articleDao.selectList(queryWrapper);
    }
}
