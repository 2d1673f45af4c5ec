/*
 * Manages product records. Saving a product inserts it with status 1, then pushes a WeChat
 * template message to every user that selectOpenId returns; listing is a paged search over the
 * search text. The class also looks up products, updates them by id and removes them by setting
 * status -1, all in the class-level transaction, which rolls back on any Exception.
 */
package com.eltavel.forumserver.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.eltavel.forumserver.config.WxMsgPush;
import com.eltavel.forumserver.mapper.ProductDao;
import com.eltavel.forumserver.mapper.UserDao;
import com.eltavel.forumserver.pojo.dto.PageForumDTO;
import com.eltavel.forumserver.pojo.entity.ProductEntity;
import com.eltavel.forumserver.pojo.entity.UserEntity;
import com.eltavel.forumserver.pojo.vo.ListAdministratorsVO;
import com.eltavel.forumserver.pojo.vo.WxInfoVO;
import com.eltavel.forumserver.pojo.vo.WxMpTemplateDataVO;
import com.eltavel.forumserver.service.ProductService;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("productService")
@Transactional(rollbackFor = Exception.class)
public class ProductServiceImpl implements ProductService {

    @Autowired
    private ProductDao productDao;

    @Autowired
    private UserDao userDao;

    private final WxMsgPush wxMsgPush;

    /**
     * Spring supplies WxMsgPush through this constructor, while the DAOs are injected into fields.
     */
    protected ProductServiceImpl(WxMsgPush wxMsgPush) {
        this.wxMsgPush = wxMsgPush;
    }

    /**
     * The insert comes first, then one message goes to each user. If a send throws, the
     * transaction rolls back the insert, but messages already sent stay sent.
     */
    @Override
    public void save(ProductEntity productEntity) {
        productEntity.setStatus(1);
        productDao.insert(productEntity);
        List<UserEntity> userEntities = userDao.selectOpenId();
        if (CollectionUtil.isNotEmpty(userEntities)){
            for (UserEntity userEntity : userEntities) {
                WxInfoVO wxInfoVO =new WxInfoVO();
                wxInfoVO.setOpenId(userEntity.getOpenId());
                WxMpTemplateDataVO wxMpTemplateDataVO=new WxMpTemplateDataVO();
                wxMpTemplateDataVO.setKeyword2("产品内容更新");
                // Only the remark text differs from the mileage notice; keyword2 is the same in
                // both.
                wxMpTemplateDataVO.setRemark("产品服务有内容更新啦～");
                wxMsgPush.sendWxMsg(wxInfoVO,wxMpTemplateDataVO);
            }
        }
    }

    @Override
    public PageForumDTO list(ListAdministratorsVO listAdministratorsVO) {
        PageForumDTO pageForumDTO = new PageForumDTO();
        // PageHelper pages only the next query on this thread, so selectListBySearch must follow
        // directly. getTotal gives the match count over all pages.
        PageHelper.startPage(listAdministratorsVO.getPageNum(),listAdministratorsVO.getPageSize());
        Page<ProductEntity> productEntities = productDao.selectListBySearch(listAdministratorsVO.getSearch());
        pageForumDTO.setData(productEntities);
        pageForumDTO.setTotalCount(productEntities.getTotal());
        return pageForumDTO;
    }

    @Override
    public ProductEntity getById(Long id) {
        return productDao.selectById(id);
    }

    /**
     * Writes the entity's fields to the row with the same id; with MyBatis-Plus defaults, fields
     * left null on the entity are not changed.
     */
    @Override
    public void updateById(ProductEntity productEntity) {
        UpdateWrapper updateWrapper = new UpdateWrapper();
        updateWrapper.eq("id",productEntity.getId());
        productDao.update(productEntity,updateWrapper);
    }

    /**
     * Removes each id by setting status to -1 instead of deleting the row. A null or empty list
     * does nothing, and an id that matches no row changes nothing.
     */
    @Override
    public void removeByIds(List<Long> asList) {
        if (CollectionUtil.isNotEmpty(asList)){
            for (Long aLong : asList) {
                UpdateWrapper updateWrapper =new UpdateWrapper();
                updateWrapper.eq("id",aLong);
                ProductEntity productEntity =new ProductEntity();
                productEntity.setStatus(-1);
                productDao.update(productEntity,updateWrapper);
            }
        }
    }
}
