/*
 * Manages mileage records: it creates them with a WeChat notice to users, runs a paged search that
 * also takes a milepost id, looks them up, updates them and removes them by setting status -1. All
 * methods share the class-level transaction, which rolls back on any Exception. Only save reaches
 * outside the database, through WxMsgPush.
 */
package com.eltavel.forumserver.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.eltavel.forumserver.config.WxMsgPush;
import com.eltavel.forumserver.mapper.MileageDao;
import com.eltavel.forumserver.mapper.UserDao;
import com.eltavel.forumserver.pojo.dto.PageForumDTO;
import com.eltavel.forumserver.pojo.entity.MileageEntity;
import com.eltavel.forumserver.pojo.entity.UserEntity;
import com.eltavel.forumserver.pojo.vo.VersionVO;
import com.eltavel.forumserver.pojo.vo.WxInfoVO;
import com.eltavel.forumserver.pojo.vo.WxMpTemplateDataVO;
import com.eltavel.forumserver.service.MileageService;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("mileageService")
@Transactional(rollbackFor = Exception.class)
public class MileageServiceImpl implements MileageService {

    @Autowired
    private MileageDao mileageDao;

    @Autowired
    private UserDao userDao;

    private final WxMsgPush wxMsgPush;

    /**
     * Spring supplies WxMsgPush through this constructor, while the DAOs are injected into fields.
     */
    protected MileageServiceImpl(WxMsgPush wxMsgPush) {
        this.wxMsgPush = wxMsgPush;
    }

    /**
     * Inserts with status forced to 1, then sends one template message to each user that
     * selectOpenId returns, all with the same fixed keyword2 and remark text. If a send throws,
     * the exception leaves the method and the transaction rolls back the insert, but messages
     * already sent are not recalled.
     */
    @Override
    public void save(MileageEntity mileageEntity) {
        mileageEntity.setStatus(1);
        mileageDao.insert(mileageEntity);
        List<UserEntity> userEntities = userDao.selectOpenId();
        if (CollectionUtil.isNotEmpty(userEntities)){
            for (UserEntity userEntity : userEntities) {
                WxInfoVO wxInfoVO =new WxInfoVO();
                // Each user gets a fresh pair of objects, and only the openId is set on the info
                // object.
                wxInfoVO.setOpenId(userEntity.getOpenId());
                WxMpTemplateDataVO wxMpTemplateDataVO=new WxMpTemplateDataVO();
                wxMpTemplateDataVO.setKeyword2("产品内容更新");
                wxMpTemplateDataVO.setRemark("项目里程碑有内容更新啦～");
                wxMsgPush.sendWxMsg(wxInfoVO,wxMpTemplateDataVO);
            }
        }
    }

    @Override
    public PageForumDTO list(VersionVO versionVO) {
        PageForumDTO pageForumDTO = new PageForumDTO();
        // PageHelper applies only to the next query on this thread, so the search must follow
        // directly. getTotal then counts matches over all pages, not just this one.
        PageHelper.startPage(versionVO.getPageNum(),versionVO.getPageSize());
        Page<MileageEntity> mileageEntities = mileageDao.selectListBySearch(versionVO.getSearch(),versionVO.getMilepostId());
        pageForumDTO.setData(mileageEntities);
        pageForumDTO.setTotalCount(mileageEntities.getTotal());
        return pageForumDTO;
    }

    @Override
    public MileageEntity getById(Long id) {
        return mileageDao.selectById(id);
    }

    /**
     * Writes the entity's fields to the row with the same id; with MyBatis-Plus defaults, fields
     * left null on the entity are not changed.
     */
    @Override
    public void updateById(MileageEntity mileageEntity) {
        UpdateWrapper updateWrapper = new UpdateWrapper();
        updateWrapper.eq("id",mileageEntity.getId());
        mileageDao.update(mileageEntity,updateWrapper);
    }

    /**
     * Removes each id by setting status to -1 rather than deleting the row. A null or empty list
     * does nothing, and an id with no row changes nothing.
     */
    @Override
    public void removeByIds(List<Long> asList) {
        if (CollectionUtil.isNotEmpty(asList)){
            for (Long aLong : asList) {
                UpdateWrapper updateWrapper =new UpdateWrapper();
                updateWrapper.eq("id",aLong);
                MileageEntity mileageEntity =new MileageEntity();
                mileageEntity.setStatus(-1);
                mileageDao.update(mileageEntity,updateWrapper);
            }
        }
    }
}
