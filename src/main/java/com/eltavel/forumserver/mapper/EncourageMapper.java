package com.eltavel.forumserver.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.forumserver.pojo.entity.EncourageEntity;

import org.apache.ibatis.annotations.Mapper;

/**
 * 荣誉操作
 */
@Mapper
public interface EncourageMapper extends BaseMapper<EncourageEntity> {
}
