/*
 * Carries the openId that sendWxMsg sets as the message recipient.
 */
package com.eltavel.forumserver.pojo.vo;

import lombok.Data;

@Data
public class WxInfoVO {

    private String openId;
}
