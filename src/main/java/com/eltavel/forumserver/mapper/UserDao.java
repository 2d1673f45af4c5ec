/*
 * Declares the MyBatis mapper for UserEntity, adding a paged search and an openId query to the
 * BaseMapper operations.
 */
package com.eltavel.forumserver.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.forumserver.pojo.entity.UserEntity;
import com.github.pagehelper.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 用户主表
 * 
 */
@Mapper
public interface UserDao extends BaseMapper<UserEntity> {

    /**
     * 用户表分页查询
     * */
    Page<UserEntity> selectListBySearch(@Param("search") String search);

    /**
     * Returns UserEntity rows from the selectOpenId mapped statement as a plain list, without
     * paging.
     */
    List<UserEntity> selectOpenId();
}
