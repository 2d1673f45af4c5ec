package com.eltavel.forumserver.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.forumserver.pojo.entity.BannerEntity;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * banner图管理
 * 
 */
@Mapper
public interface BannerDao extends BaseMapper<BannerEntity> {

    /**
     * banner图管理查询 分页
     * */
    Page<BannerEntity> selectListBySearch(@Param("search") String search);
}
