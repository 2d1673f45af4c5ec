/*
 * Maps order status codes to the message shown to the user and resolves a stored code back to its
 * constant by scanning values() in declaration order.
 */
package com.eltavel.forumserver.pojo.enums;

import java.util.Objects;

/**
 * 订单状态描述枚举
 */
public enum OrderStatusDescribeEnum {
    /**
     * 状态值
     */
    STATUS_SYZ(10, "您还可以预约服务次,点击预约"),
    STATUS_YWC(30, "您的预约次数已用完"),
    STATUS_DOCTOR_YTK(40, "护士已为您进行退款"),
    STATUS_USER_YTK(40, "您已自行退款"),
    STATUS_YGQ(50, "您的套餐已过有效期");

    private Integer value;

    private String display;

    OrderStatusDescribeEnum(Integer value, String display) {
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
     * Two constants share code 40, so for 40 the scan returns STATUS_DOCTOR_YTK, which is declared
     * first, rather than STATUS_USER_YTK; null or an unlisted code such as 20 yields null.
     */
    public static OrderStatusDescribeEnum getOrderStatusDescribeEnum(Integer value) {
        if (Objects.isNull(value)) {
            return null;
        }
        for (OrderStatusDescribeEnum orderStatusDescribeEnum : OrderStatusDescribeEnum.values()) {
            if (orderStatusDescribeEnum.getValue().equals(value)) {
                return orderStatusDescribeEnum;
            }
        }
        return null;
    }
}
