package com.eltavel.forumserver.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.forumserver.pojo.entity.ProductEntity;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 产品发展管理
 * 
 */
@Mapper
public interface ProductDao extends BaseMapper<ProductEntity> {
    /**
     * 产品发展分页查询
     * */
    Page<ProductEntity> selectListBySearch(@Param("search") String search);
}
