package com.eltavel.forumserver.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.forumserver.pojo.entity.AdministratorsEntity;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 管理员管理
 * 
 */
@Mapper
public interface AdministratorsDao extends BaseMapper<AdministratorsEntity> {

    /**
     * 查询管理员的列表并分页
     * */
    Page<AdministratorsEntity> selectListBySearch(@Param("search") String search);
}
