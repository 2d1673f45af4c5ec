package com.eltavel.forumserver.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.forumserver.pojo.entity.ArticleEntity;

import org.mapstruct.Mapper;

/**
 * 文章操作
 */
@Mapper
public interface ArticleMapper extends BaseMapper<ArticleEntity> {
}
