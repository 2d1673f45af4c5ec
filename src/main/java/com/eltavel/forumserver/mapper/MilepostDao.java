package com.eltavel.forumserver.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.forumserver.pojo.entity.MilepostEntity;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 里程碑管理
 * 
 */
@Mapper
public interface MilepostDao extends BaseMapper<MilepostEntity> {

    /**
     * 分页查询
     * */
    Page<MilepostEntity> selectListBySearch(@Param("search") String search);

}
