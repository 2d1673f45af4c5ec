/*
 * Serves the home page: it creates, lists page by page, looks up, updates and removes home page
 * records, and it also builds one combined view of the home screen. That view gathers banners, the
 * user titles of the latest encourage issue, the latest headlines, and the newest products,
 * mileposts, worth items, notes and courses into a HomePageDetailDto. Every method runs in the
 * class-level transaction, which rolls back on any Exception. Each section of the combined view
 * filters on status 1 in the database, then sorts and trims the rows in memory.
 */
package com.eltavel.forumserver.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.eltavel.forumserver.mapper.ArticleDao;
import com.eltavel.forumserver.mapper.BannerDao;
import com.eltavel.forumserver.mapper.CourseDao;
import com.eltavel.forumserver.mapper.EncourageDao;
import com.eltavel.forumserver.mapper.EncourageUserTitleDao;
import com.eltavel.forumserver.mapper.HeadlinesDao;
import com.eltavel.forumserver.mapper.HomePageDao;
import com.eltavel.forumserver.mapper.MileageDao;
import com.eltavel.forumserver.mapper.MilepostDao;
import com.eltavel.forumserver.mapper.ProductDao;
import com.eltavel.forumserver.mapper.ThingNoteDao;
import com.eltavel.forumserver.mapper.WorthDao;
import com.eltavel.forumserver.pojo.dto.HomePageDetailDto;
import com.eltavel.forumserver.pojo.dto.PageForumDTO;
import com.eltavel.forumserver.pojo.entity.BannerEntity;
import com.eltavel.forumserver.pojo.entity.CourseEntity;
import com.eltavel.forumserver.pojo.entity.EncourageEntity;
import com.eltavel.forumserver.pojo.entity.EncourageUserTitleEntity;
import com.eltavel.forumserver.pojo.entity.HeadlinesEntity;
import com.eltavel.forumserver.pojo.entity.HomePageEntity;
import com.eltavel.forumserver.pojo.entity.MileageEntity;
import com.eltavel.forumserver.pojo.entity.MilepostEntity;
import com.eltavel.forumserver.pojo.entity.ProductEntity;
import com.eltavel.forumserver.pojo.entity.ThingNoteEntity;
import com.eltavel.forumserver.pojo.entity.WorthEntity;
import com.eltavel.forumserver.pojo.vo.ListAdministratorsVO;
import com.eltavel.forumserver.service.EncourageService;
import com.eltavel.forumserver.service.HomePageService;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 首页数据
 */
@Service("homePageService")
@Transactional(rollbackFor = Exception.class)
public class HomePageServiceImpl implements HomePageService {

    @Autowired
    private HomePageDao homePageDao;

    @Autowired
    private BannerDao bannerDao;

    @Autowired
    private EncourageDao encourageDao;

    @Autowired
    private EncourageService encourageService;

    @Autowired
    private ArticleDao articleDao;

    @Autowired
    private HeadlinesDao headlinesDao;

    @Autowired
    private ProductDao productDao;

    @Autowired
    private MilepostDao milepostDao;

    @Autowired
    private MileageDao mileageDao;

    @Autowired
    private WorthDao worthDao;

    @Autowired
    private ThingNoteDao thingNoteDao;

    @Autowired
    private CourseDao courseDao;

    @Autowired
    private EncourageUserTitleDao encourageUserTitleDao;

    /**
     * Forces status 1 before the insert, so any status the caller set is overwritten; removeByIds
     * later changes this same column to -1.
     */
    @Override
    public void save(HomePageEntity homePageEntity) {
        homePageEntity.setStatus(1);
        homePageDao.insert(homePageEntity);
    }

    @Override
    public PageForumDTO list(ListAdministratorsVO listAdministratorsVO) {
        PageForumDTO pageForumDTO = new PageForumDTO();
        // PageHelper applies paging only to the next query on this thread, so nothing may run
        // between this line and selectListBySearch. The returned Page holds the requested page's
        // rows, and getTotal gives the count over all pages.
        PageHelper.startPage(listAdministratorsVO.getPageNum(),listAdministratorsVO.getPageSize());
        Page<HomePageEntity> homePageEntities = homePageDao.selectListBySearch(listAdministratorsVO.getSearch());
        pageForumDTO.setData(homePageEntities);
        pageForumDTO.setTotalCount(homePageEntities.getTotal());
        return pageForumDTO;
    }

    @Override
    public HomePageEntity getById(Long id) {
        return homePageDao.selectById(id);
    }

    /**
     * Updates the row whose id equals the entity's id; with MyBatis-Plus's default field strategy,
     * fields left null on the entity are not written.
     */
    @Override
    public void updateById(HomePageEntity homePageEntity) {
        UpdateWrapper updateWrapper = new UpdateWrapper();
        updateWrapper.eq("id", homePageEntity.getId());
        homePageDao.update(homePageEntity, updateWrapper);
    }

    /**
     * Removes rows by setting status to -1 one id at a time instead of deleting them. A null or
     * empty list does nothing, and an id that matches no row changes nothing.
     */
    @Override
    public void removeByIds(List<Long> asList) {
        if (CollectionUtil.isNotEmpty(asList)) {
            for (Long aLong : asList) {
                UpdateWrapper updateWrapper = new UpdateWrapper();
                updateWrapper.eq("id", aLong);
                HomePageEntity homePageEntity = new HomePageEntity();
                homePageEntity.setStatus(-1);
                // The update entity has only status set, so the row's other columns keep their
                // values.
                homePageDao.update(homePageEntity, updateWrapper);
            }
        }
    }

    /**
     * The sections do not depend on each other. A section with no matching rows yields an empty
     * list, but the encourage-title and headline sections are left unset when no latest issue is
     * found.
     */
    @Override
    public HomePageDetailDto selectHomePageDetail() {
        HomePageDetailDto homePageDetailDto = new HomePageDetailDto();
        //banner 全量
        QueryWrapper<BannerEntity> bannerEntityQueryWrapper = new QueryWrapper<>();
        BannerEntity bannerEntity = new BannerEntity();
        bannerEntity.setStatus(1);
        // setEntity turns the entity's non-null fields into equality conditions, so this fetches
        // every banner with status 1.
        bannerEntityQueryWrapper.setEntity(bannerEntity);
        //排序
        List<BannerEntity> bannerEntities = bannerDao.selectList(bannerEntityQueryWrapper)
                .stream().sorted(Comparator.comparing(BannerEntity::getSort).reversed())
                .collect(Collectors.toList());
        // Banners are ordered by sort, highest first, and are not limited; sort values 1, 5 and 3
        // come out as 5, 3, 1.
        homePageDetailDto.setBannerList(bannerEntities);

        //鼓励师信息
        EncourageEntity encourageEntity = encourageDao.selectNewNumber();
        // When selectNewNumber finds no encourage issue, the titles list is never set on the DTO.
        if (ObjectUtil.isNotNull(encourageEntity)) {
            //查询该期的用户称号
            QueryWrapper<EncourageUserTitleEntity> queryWrapper = new QueryWrapper<>();
            EncourageUserTitleEntity encourageUserTitleEntity = new EncourageUserTitleEntity();
            encourageUserTitleEntity.setNumber(encourageEntity.getNumber());
            encourageUserTitleEntity.setStatus(1);
            // Titles must match both the latest issue number and status 1, so titles from earlier
            // issues are left out.
            queryWrapper.setEntity(encourageUserTitleEntity);
            List<EncourageUserTitleEntity> encourageUserTitleEntities = encourageUserTitleDao.selectList(queryWrapper);
            homePageDetailDto.setEncourageUserTitleEntities(encourageUserTitleEntities);
        }
        //本周头条
        HeadlinesEntity headlinesEntity = headlinesDao.selectNewNumber();
        if (ObjectUtil.isNotNull(headlinesEntity)) {
            // The number from the record that selectNewNumber returned picks which issue's
            // headlines selectNewHeadLines loads.
            List<HeadlinesEntity> headlinesEntities = headlinesDao.selectNewHeadLines(headlinesEntity.getNumber());
            homePageDetailDto.setWeeksHeadlineList(headlinesEntities);
        }
        //最新2条产品信息
        QueryWrapper<ProductEntity> productEntityQueryWrapper = new QueryWrapper<>();
        ProductEntity productEntity = new ProductEntity();
        productEntity.setStatus(1);
        productEntityQueryWrapper.setEntity(productEntity);
        // All status-1 products are loaded, sorted by createTime newest first, and cut to two.
        // With products created on days 1, 4 and 9, the result is the day-9 product followed by
        // the day-4 product.
        List<ProductEntity> productEntities = productDao.selectList(productEntityQueryWrapper)
                .stream().sorted(Comparator.comparing(ProductEntity::getCreateTime).reversed())
                .limit(2)
                .collect(Collectors.toList());
        homePageDetailDto.setProductList(productEntities);
        //里程碑列表，取最新的2条
        QueryWrapper<MilepostEntity> milepostEntityQueryWrapper = new QueryWrapper<>();
        MilepostEntity milepostCondition = new MilepostEntity();
        milepostCondition.setStatus(1);
        milepostEntityQueryWrapper.setEntity(milepostCondition);
        List<MilepostEntity> milepostEntities = milepostDao.selectList(milepostEntityQueryWrapper).stream()
                .sorted(Comparator.comparing(MilepostEntity::getCreateTime).reversed())
                .limit(2)
                .collect(Collectors.toList());
        // Attaches the mileage row to each of the at most two mileposts, using one selectById per
        // milepost. If the mileageId matches no row, the attached mileage is null.
        milepostEntities.forEach(milepostEntity -> {
            //里程碑对应的里程信息
            MileageEntity mileageEntity = mileageDao.selectById(milepostEntity.getMileageId());
            milepostEntity.setMileageEntity(mileageEntity);
        });
        homePageDetailDto.setMilepostList(milepostEntities);
        //值得看列表
        QueryWrapper<WorthEntity> worthEntityQueryWrapper = new QueryWrapper<>();
        WorthEntity worthEntity = new WorthEntity();
        worthEntity.setStatus(1);
        worthEntityQueryWrapper.setEntity(worthEntity);
        // Unlike products and mileposts, worth items have no limit: every status-1 row is
        // returned, newest createTime first.
        List<WorthEntity> worthEntities = worthDao.selectList(worthEntityQueryWrapper).stream()
                .sorted(Comparator.comparing(WorthEntity::getCreateTime).reversed())
                .collect(Collectors.toList());
        homePageDetailDto.setWorthList(worthEntities);
        //笔记列表
        QueryWrapper<ThingNoteEntity> thingNoteEntityQueryWrapper = new QueryWrapper<>();
        ThingNoteEntity thingNoteEntity = new ThingNoteEntity();
        thingNoteEntity.setStatus(1);
        thingNoteEntityQueryWrapper.setEntity(thingNoteEntity);
        // Notes are ordered by noteTime rather than createTime, latest first, with no limit.
        List<ThingNoteEntity> thingNoteEntities = thingNoteDao.selectList(thingNoteEntityQueryWrapper).stream()
                .sorted(Comparator.comparing(ThingNoteEntity::getNoteTime).reversed())
                .collect(Collectors.toList());
        homePageDetailDto.setThingNoteList(thingNoteEntities);
        //课程列表
        QueryWrapper<CourseEntity> courseEntityQueryWrapper = new QueryWrapper<>();
        CourseEntity courseEntity = new CourseEntity();
        courseEntity.setStatus(1);
        courseEntityQueryWrapper.setEntity(courseEntity);
        // Courses follow the product pattern: status 1, newest createTime first.
        List<CourseEntity> courseEntities = courseDao.selectList(courseEntityQueryWrapper).stream()
                .sorted(Comparator.comparing(CourseEntity::getCreateTime).reversed())
                //取最新的2条
                .limit(2)
                .collect(Collectors.toList());
        homePageDetailDto.setCourseEntities(courseEntities);
        return homePageDetailDto;
    }
}
