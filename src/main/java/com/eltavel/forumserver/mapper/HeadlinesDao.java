package com.eltavel.forumserver.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.forumserver.pojo.entity.HeadlinesEntity;
import com.github.pagehelper.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 今日头条管理
 * 
 */
@Mapper
public interface HeadlinesDao extends BaseMapper<HeadlinesEntity> {

    /**
     * 今日头条管理 查询分页
     *  */
    Page<HeadlinesEntity> selectListBySearch(@Param("search") String search);
    /**
     * 查询最新一条
     * */
    HeadlinesEntity selectNewNumber();
    /**
     * 按序号查询头条
     * */
    List<HeadlinesEntity> selectNewHeadLines(@Param("number") String number);
    /**
     * 查询序号列表
     * */
    List<HeadlinesEntity> selectNumberList();

}
