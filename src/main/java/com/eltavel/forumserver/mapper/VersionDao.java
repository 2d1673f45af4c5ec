package com.eltavel.forumserver.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.forumserver.pojo.entity.VersionEntity;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 版本管理
 * 
 */
@Mapper
public interface VersionDao extends BaseMapper<VersionEntity> {
    /**
     * 查询版本列表并分页
     * */
    Page<VersionEntity> selectListBySearch(@Param("search") String search, @Param("milepostId") Long milepostId);

}
