package com.eltavel.forumserver.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.forumserver.pojo.entity.ThingNoteEntity;
import com.github.pagehelper.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 大事记
 * 
 */
public interface ThingNoteDao extends BaseMapper<ThingNoteEntity> {
    /**
     * 查询所有列表并分页
     * */
    Page<ThingNoteEntity> selectListBySearch(@Param("search") String search);
    /**
     * 查询所有大事记的年份列表
     * */
    List<ThingNoteEntity> selectYearList();
}
