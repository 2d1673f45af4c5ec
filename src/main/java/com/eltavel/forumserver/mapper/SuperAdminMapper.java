package com.eltavel.forumserver.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.forumserver.pojo.entity.SuperAdminUserEntity;

import org.apache.ibatis.annotations.Mapper;

/**
 * 超级管理员
 */
@Mapper
public interface SuperAdminMapper extends BaseMapper<SuperAdminUserEntity> {
}
