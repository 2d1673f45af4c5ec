/*
 * String constants for device types, push channels (app push, WeChat mini-program, SMS) and
 * recipient roles (doctor, patient). The exact text, including case, is the value itself.
 */
package com.eltavel.forumserver.constant;

public class ApppushTitleConstants {
    public static final String DEVICE_TYPE_IOS="IOS";
    public static final String DEVICE_TYPE_ANDROID="Android";
    /**
     * 友盟推送
     */
    public static final String YOUMENG_PUSH_TYPE="youmengPush";
    /**
     * 微信推送
     */
    public static final String WX_PUSH_TYPE="weChatApplets";
    /**
     * 短信推送
     */
    public static final String SMS_PUSH_TYPE ="sms";

    public static final String DOCTOR_TYPE ="doctor";
    public static final String PATIENT_TYPE ="patient";

    
}
