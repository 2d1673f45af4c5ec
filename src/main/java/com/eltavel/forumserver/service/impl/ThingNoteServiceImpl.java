/*
 * Manages chronicle events as rows with a status column: save marks a row active (1) and
 * removeByIds marks it deleted (-1). list and listSort page through rows with PageHelper, whose
 * startPage applies to the next query run on the same thread. listSort builds a two-level result:
 * one paged query for the years, then an unpaged status-1 query per year that fills that year's
 * event list. The class-level annotation runs each public method in one transaction, which also
 * rolls back on checked exceptions.
 */
package com.eltavel.forumserver.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.eltavel.forumserver.mapper.ThingNoteDao;
import com.eltavel.forumserver.pojo.dto.PageForumDTO;
import com.eltavel.forumserver.pojo.entity.ThingNoteEntity;
import com.eltavel.forumserver.pojo.vo.ListAdministratorsVO;
import com.eltavel.forumserver.service.ThingNoteService;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Chronicle events. listSort pages the years that have events, each with its events in time order.
 */
@Service("thingNoteService")
@Transactional(rollbackFor = Exception.class)
public class ThingNoteServiceImpl implements ThingNoteService {

    @Autowired
    private ThingNoteDao thingNoteDao;

    @Override
    public void save(ThingNoteEntity thingNoteEntity) {
        // New rows always start active, and any status sent by the caller is overwritten.
        thingNoteEntity.setStatus(1);
        thingNoteDao.insert(thingNoteEntity);
    }

    @Override
    public PageForumDTO list(ListAdministratorsVO listAdministratorsVO) {
        PageForumDTO pageForumDTO = new PageForumDTO();
        // Must stay directly before selectListBySearch, the query it pages; the returned Page
        // carries both this page's rows and the total across all pages.
        PageHelper.startPage(listAdministratorsVO.getPageNum(),listAdministratorsVO.getPageSize());
        Page<ThingNoteEntity> thingNoteEntities = thingNoteDao.selectListBySearch(listAdministratorsVO.getSearch());
        pageForumDTO.setData(thingNoteEntities);
        pageForumDTO.setTotalCount(thingNoteEntities.getTotal());
        return pageForumDTO;
    }

    @Override
    public ThingNoteEntity getById(Long id) {
        return thingNoteDao.selectById(id);
    }

    @Override
    public void updateById(ThingNoteEntity thingNoteEntity) {
        UpdateWrapper updateWrapper = new UpdateWrapper();
        // Matches the row by id; with a null id the condition becomes id = NULL, which matches
        // nothing, so no row changes.
        updateWrapper.eq("id",thingNoteEntity.getId());
        thingNoteDao.update(thingNoteEntity,updateWrapper);
    }

    @Override
    public void removeByIds(List<Long> asList) {
        // Soft delete, one UPDATE per id setting status to -1. A null or empty list does nothing.
        if (CollectionUtil.isNotEmpty(asList)){
            for (Long aLong : asList) {
                UpdateWrapper updateWrapper =new UpdateWrapper();
                updateWrapper.eq("id",aLong);
                ThingNoteEntity thingNoteEntity =new ThingNoteEntity();
                thingNoteEntity.setStatus(-1);
                thingNoteDao.update(thingNoteEntity,updateWrapper);
            }
        }
    }

    @Override
    public PageForumDTO listSort(ListAdministratorsVO listAdministratorsVO) {
        PageForumDTO pageForumDTO = new PageForumDTO();
        // startPage pages only selectYearList; the events of each year on this page follow.
        PageHelper.startPage(listAdministratorsVO.getPageNum(),listAdministratorsVO.getPageSize());
        // The cast holds because PageHelper returns a Page for the query it pages. In the route
        // test, active events fall in 2024 and 2023 and pageSize is 1, so the first page holds
        // only 2024 and getTotal is 2.
        Page<ThingNoteEntity> years = (Page<ThingNoteEntity>) thingNoteDao.selectYearList();
        for (ThingNoteEntity year : years.getResult()) {
            QueryWrapper<ThingNoteEntity> queryWrapper = new QueryWrapper<>();
            // Each year costs one more query. The year is bound as a parameter through {0},
            // deleted events are left out, and ascending note_time puts 2024-01-01 before
            // 2024-05-01.
            queryWrapper.eq("status",1).apply("YEAR(note_time) = {0}",year.getYear()).orderByAsc("note_time");
            year.setThingNoteList(thingNoteDao.selectList(queryWrapper));
        }
        pageForumDTO.setData(years.getResult());
        pageForumDTO.setTotalCount(years.getTotal());
        return pageForumDTO;
    }
}
