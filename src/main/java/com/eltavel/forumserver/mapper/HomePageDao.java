package com.eltavel.forumserver.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.forumserver.pojo.entity.HomePageEntity;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 首页管理
 * 
 */
@Mapper
public interface HomePageDao extends BaseMapper<HomePageEntity> {

    /**
     * 首页管理分页查询
     * */
    Page<HomePageEntity> selectListBySearch(@Param("search") String search);

}
