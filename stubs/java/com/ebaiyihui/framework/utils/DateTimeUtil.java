package com.ebaiyihui.framework.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the outside framework's date helper: only the members this service calls.
 * The month counts from 1.
 */
public class DateTimeUtil {

    public static int getYear(Date date) {
        return field(date, Calendar.YEAR);
    }

    public static int getMonth(Date date) {
        return field(date, Calendar.MONTH) + 1;
    }

    public static int getDayOfMonth(Date date) {
        return field(date, Calendar.DAY_OF_MONTH);
    }

    private static int field(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }
}
