package com.eltavel.forumserver.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.forumserver.pojo.entity.TitleEntity;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 称号管理
 * 
 */
@Mapper
public interface TitleDao extends BaseMapper<TitleEntity> {

    /**
     * 称号管理查询分页
     * */
    Page<TitleEntity> selectListBySearch(@Param("search") String search);
}
