package com.eltavel.forumserver.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.forumserver.pojo.entity.CourseEntity;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 课程管理
 * 
 */
@Mapper
public interface CourseDao extends BaseMapper<CourseEntity> {

    /**
     *  课程管理 查询全部带查询条件 分页
     * */
    Page<CourseEntity> selectListBySearch(@Param("search") String search);
}
