/*
 * Checks the static lookups of four enums: each finds a constant by its value, description or
 * code, and answers null for an unknown, blank or null key.
 */
package com.eltavel.forumserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.eltavel.forumserver.pojo.enums.AppointmentStatusDescribeDoctorEnum;
import com.eltavel.forumserver.pojo.enums.AppointmentStatusDescribeUserEnum;
import com.eltavel.forumserver.pojo.enums.ChannelCodeEnum;
import com.eltavel.forumserver.pojo.enums.OrderStatusDescribeEnum;

import org.junit.jupiter.api.Test;

class EnumLookupTest {

    @Test
    void lookupsFindByValueOrDescriptionAndAnswerNullOtherwise() {
        assertEquals("佰医汇APP", ChannelCodeEnum.getDesc("BYHAPP"));
        assertNull(ChannelCodeEnum.getDesc("wechat"));
        assertNull(ChannelCodeEnum.getDesc(null));
        // getEnum matches on the value field, not the constant name: value "BYHAPP" belongs to
        // HXGYAPP, and looking up "HXGYAPP" finds nothing.
        assertEquals(ChannelCodeEnum.HXGYAPP, ChannelCodeEnum.getEnum("BYHAPP"));
        assertNull(ChannelCodeEnum.getEnum("HXGYAPP"));
        // getValue goes the other way, from description to value.
        assertEquals("WECHAT", ChannelCodeEnum.getValue("微信"));
        assertNull(ChannelCodeEnum.getValue("  "));

        assertEquals("本次护理服务已完成",
                AppointmentStatusDescribeDoctorEnum.getAppointmentStatusDescribeDoctorEnum(20).getDisplay());
        assertNull(AppointmentStatusDescribeDoctorEnum.getAppointmentStatusDescribeDoctorEnum(7));
        assertEquals(AppointmentStatusDescribeUserEnum.STATUS_USER_FWZ,
                AppointmentStatusDescribeUserEnum.getAppointmentStatusDescribeUserEnum(15));
        assertNull(AppointmentStatusDescribeUserEnum.getAppointmentStatusDescribeUserEnum(null));

        assertEquals(OrderStatusDescribeEnum.STATUS_DOCTOR_YTK, OrderStatusDescribeEnum.getOrderStatusDescribeEnum(40));
        // Code 20, which the doctor appointment enum knows, is not an order status.
        assertNull(OrderStatusDescribeEnum.getOrderStatusDescribeEnum(20));
    }
}
