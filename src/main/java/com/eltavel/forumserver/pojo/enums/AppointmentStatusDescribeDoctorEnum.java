/*
 * Maps doctor-facing appointment status codes, in steps of five from 5 to 25, to the message shown
 * for each, and resolves a stored code back to its constant.
 */
package com.eltavel.forumserver.pojo.enums;

import java.util.Objects;

/**
 * 预约状态描述枚举-医生
 */
public enum AppointmentStatusDescribeDoctorEnum {
    /**
     * 状态值
     */
    STATUS_USER_DSH(5, "请审核患者的就医凭证、护理需求等信息"),
    STATUS_USER_DFW(10, "护理服务待开始"),
    STATUS_USER_FWZ(15, "已服务"),
    STATUS_USER_FWJS(20, "本次护理服务已完成"),
    STATUS_USER_YQX(25, "本次护理服务已失效");

    private Integer value;

    private String display;

    AppointmentStatusDescribeDoctorEnum(Integer value, String display) {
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
     * Uses equals rather than ==, so boxed Integers match by value: 15 yields STATUS_USER_FWZ,
     * while null or an unlisted code such as 7 yields null, which callers must handle.
     */
    public static AppointmentStatusDescribeDoctorEnum getAppointmentStatusDescribeDoctorEnum(Integer value) {
        if (Objects.isNull(value)) {
            return null;
        }
        for (AppointmentStatusDescribeDoctorEnum appointmentStatusDescribeEnum : AppointmentStatusDescribeDoctorEnum.values()) {
            if (appointmentStatusDescribeEnum.getValue().equals(value)) {
                return appointmentStatusDescribeEnum;
            }
        }
        return null;
    }
}
