package com.eltavel.forumserver.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.forumserver.pojo.entity.WorthEntity;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 价值观管理
 * 
 */
@Mapper
public interface WorthDao extends BaseMapper<WorthEntity> {

    /**价值观管理查询分页*/
    Page<WorthEntity> selectListBySearch(@Param("search") String search);
}
