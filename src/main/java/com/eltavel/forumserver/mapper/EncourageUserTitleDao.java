/*
 * Declares a MyBatis mapper for EncourageUserTitleEntity with only the operations inherited from
 * BaseMapper.
 */
package com.eltavel.forumserver.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.forumserver.pojo.entity.EncourageUserTitleEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface EncourageUserTitleDao extends BaseMapper<EncourageUserTitleEntity> {
	
}
