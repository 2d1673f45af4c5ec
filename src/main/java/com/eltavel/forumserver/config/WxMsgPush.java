/*
 * Builds one WeChat official-account client from the configured app id, secret and API host, and
 * sends template messages through it. The constructor fills the client's config storage before any
 * send can run. sendWxMsg addresses each message to the given openId, fills only the keyword2 and
 * remark fields, and turns a WeChat error into a BusinessException.
 */
package com.eltavel.forumserver.config;

import com.eltavel.forumserver.common.execption.BusinessException;
import com.eltavel.forumserver.pojo.vo.WxInfoVO;
import com.eltavel.forumserver.pojo.vo.WxMpTemplateDataVO;

import me.chanjar.weixin.common.error.WxErrorException;
import me.chanjar.weixin.mp.api.WxMpService;
import me.chanjar.weixin.mp.api.impl.WxMpServiceImpl;
import me.chanjar.weixin.mp.bean.template.WxMpTemplateData;
import me.chanjar.weixin.mp.bean.template.WxMpTemplateMessage;
import me.chanjar.weixin.mp.config.WxMpHostConfig;
import me.chanjar.weixin.mp.config.impl.WxMpDefaultConfigImpl;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 微信模板消息推送，app id、secret、模板 id 和 API 地址来自配置
 */
@Component
public class WxMsgPush {

    /**
     * One client is shared by every call to sendWxMsg; it is configured once in the constructor
     * and never replaced.
     */
    private final WxMpService wxMpService = new WxMpServiceImpl();

    private final String templateId;

    public WxMsgPush(@Value("${wx.mp.app-id}") String appId, @Value("${wx.mp.secret}") String secret,
                     @Value("${wx.mp.template-id}") String templateId, @Value("${wx.mp.api-host}") String apiHost) {
        WxMpDefaultConfigImpl config = new WxMpDefaultConfigImpl();
        config.setAppId(appId);
        config.setSecret(secret);
        // Setting the API host sends the client's requests to the configured host instead of its
        // default one.
        WxMpHostConfig hostConfig = new WxMpHostConfig();
        hostConfig.setApiHost(apiHost);
        config.setHostConfig(hostConfig);
        wxMpService.setWxMpConfigStorage(config);
        this.templateId = templateId;
    }

    /**
     * Sends the template message to the user's openId; a failed send throws, so the caller's
     * transaction rolls back.
     */
    public void sendWxMsg(WxInfoVO wxInfoVO, WxMpTemplateDataVO wxMpTemplateDataVO) {
        WxMpTemplateMessage templateMessage = WxMpTemplateMessage.builder()
                .toUser(wxInfoVO.getOpenId())
                .templateId(templateId)
                .build();
        templateMessage.addData(new WxMpTemplateData("keyword2", wxMpTemplateDataVO.getKeyword2()));
        templateMessage.addData(new WxMpTemplateData("remark", wxMpTemplateDataVO.getRemark()));
        try {
            wxMpService.getTemplateMsgService().sendTemplateMsg(templateMessage);
        } catch (WxErrorException e) {
            // Only the error message from the WeChat reply goes into the exception text; the
            // WxErrorException itself is not attached as a cause.
            throw new BusinessException("微信消息推送失败：" + e.getError().getErrorMsg());
        }
    }
}
