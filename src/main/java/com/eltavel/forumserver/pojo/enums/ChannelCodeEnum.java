/*
 * Lists the channels a request can come from, each with a display description and a string code,
 * with static lookups from code to description, code to constant and description to code; each is
 * a case-sensitive linear scan of values() that returns null when nothing matches.
 */
package com.eltavel.forumserver.pojo.enums;

import org.apache.commons.lang.StringUtils;

/**
 * 渠道枚举
 */
public enum ChannelCodeEnum {
    /**
     * The code stored here is "BYHAPP", not the constant name, so getEnum("HXGYAPP") finds
     * nothing; these lookups go by code, not by name().
     */
    HXGYAPP("佰医汇APP", "BYHAPP"),
    WECHAT("微信", "WECHAT"),
    NOPAY("无支付", "NOPAY"),
    IOS("苹果设备", "IOS"),
    ANDROID("安卓设备", "ANDROID"),

    /*
     **************************** 微信小程序**********************************
     */
    WX("微信小程序", "WX"),

    /*
     **************************** 其他**********************************
     */
    WEB("web端", "WEB");

    /**
     * 描述
     */
    private String desc;

    /**
     * 值
     */
    private String value;


    ChannelCodeEnum(String desc, String value) {
        this.desc = desc;
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }


    /**
     * 根据value获取描述信息
     *
     * @param value 值
     * @return 描述信息
     */
    public static String getDesc(String value) {
        // Only null is short-circuited here; an empty string still runs the scan and ends at null.
        // For example "WEB" returns "web端", while "web" returns null because equals is
        // case-sensitive.
        if (value == null) {
            return null;
        }
        for (ChannelCodeEnum channelCodeEnum : ChannelCodeEnum.values()) {
            if (channelCodeEnum.getValue().equals(value)) {
                return channelCodeEnum.getDesc();
            }
        }
        return null;
    }

    /**
     * 根据value获取枚举类
     *
     * @param value 值
     * @return 枚举类型
     */
    public static ChannelCodeEnum getEnum(String value) {
        if (value == null) {
            return null;
        }
        for (ChannelCodeEnum channelCodeEnum : ChannelCodeEnum.values()) {
            if (channelCodeEnum.getValue().equals(value)) {
                return channelCodeEnum;
            }
        }
        return null;
    }

    /**
     * 获取描述信息的value
     *
     * @param desc 描述信息
     * @return 对应的value
     */
    public static String getValue(String desc) {
        // Unlike the two code lookups, this one also rejects empty or whitespace-only text such as
        // "  " through StringUtils.isBlank.
        if (StringUtils.isBlank(desc)) {
            return null;
        }
        for (ChannelCodeEnum channelCodeEnum : ChannelCodeEnum.values()) {
            if (channelCodeEnum.getDesc().equals(desc)) {
                return channelCodeEnum.getValue();
            }
        }
        return null;
    }
}
