/*
 * Operations on the honor wall: add an encourage from a request, and list encourages for one admin
 * or for all admins. Results are wrapped in BaseResponse, and FirstPageServiceImpl reuses the full
 * list.
 */
package com.eltavel.forumserver.service;

import com.eltavel.forumserver.pojo.entity.EncourageEntity;
import com.eltavel.forumserver.pojo.vo.GetEncourageVO;
import com.eltavel.forumserver.pojo.vo.SaveEncourageVO;
import com.ebaiyihui.framework.response.BaseResponse;

import java.util.List;

/**
 * 即时激励
 */
public interface EncourageService {

    BaseResponse<Object> addEncourage(SaveEncourageVO saveEncourageVO);

    /**
     * 该管理员的激励，最新的在前
     */
    BaseResponse<List<EncourageEntity>> findByconditions(GetEncourageVO getEncourageVO);

    /**
     * 全部激励，最新的在前
     */
    BaseResponse<List<EncourageEntity>> conditionsEncourageAll();
}
