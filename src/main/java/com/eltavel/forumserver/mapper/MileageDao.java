/*
 * Declares the MyBatis mapper for MileageEntity, adding one paged search next to the inherited
 * BaseMapper operations.
 */
package com.eltavel.forumserver.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.forumserver.pojo.entity.MileageEntity;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 里程排期管理
 * 
 */
@Mapper
public interface MileageDao extends BaseMapper<MileageEntity> {

    /**
     * Takes a search string and a milepostId and returns the matching rows as a PageHelper Page.
     */
    Page<MileageEntity> selectListBySearch(@Param("search") String search, @Param("milepostId") Long milepostId);

}
