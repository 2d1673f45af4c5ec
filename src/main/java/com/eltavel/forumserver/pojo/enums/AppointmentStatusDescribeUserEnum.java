/*
 * Pairs user-facing appointment status codes 5, 10, 15, 20 and 25 with the message shown to the
 * user, using the same codes and constant names as the doctor-side enum.
 */
package com.eltavel.forumserver.pojo.enums;

import java.util.Objects;

/**
 * 预约状态描述枚举-用户
 */
public enum AppointmentStatusDescribeUserEnum {
    /**
     * 状态值
     */
    STATUS_USER_DSH(5, "您的资料已收到,请耐心等待审核"),
    STATUS_USER_DFW(10, "服务开始前将电话联系您,请保持电话畅通"),
    STATUS_USER_FWZ(15, "正在为您进行专项护理服务"),
    STATUS_USER_FWJS(20, "服务已结束,如有疑问可联系"),
    STATUS_USER_YQX(25, "您的本次预约服务已取消");

    private Integer value;

    private String display;

    AppointmentStatusDescribeUserEnum(Integer value, String display) {
        this.value = value;
        this.display = display;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    /**
     * Returns the first constant whose value equals the argument by scanning values() in
     * declaration order; 20 yields STATUS_USER_FWJS, and null or any code outside the five listed
     * yields null.
     */
    public static AppointmentStatusDescribeUserEnum getAppointmentStatusDescribeUserEnum(Integer value) {
        if (Objects.isNull(value)) {
            return null;
        }
        for (AppointmentStatusDescribeUserEnum appointmentStatusDescribeEnum : AppointmentStatusDescribeUserEnum.values()) {
            if (appointmentStatusDescribeEnum.getValue().equals(value)) {
                return appointmentStatusDescribeEnum;
            }
        }
        return null;
    }
}
