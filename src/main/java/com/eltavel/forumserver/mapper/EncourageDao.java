package com.eltavel.forumserver.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.forumserver.pojo.entity.EncourageEntity;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 鼓励管理
 * 
 */
@Mapper
public interface EncourageDao extends BaseMapper<EncourageEntity> {

    /**
     * 鼓励管理查询分页
     */
    Page<EncourageEntity> selectListBySearch(@Param("search") String search);
    /**
     * 查询最新的一条数据
     */
    EncourageEntity selectNewNumber();

}
