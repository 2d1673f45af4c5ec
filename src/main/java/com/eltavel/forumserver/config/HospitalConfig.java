/*
 * Static, mutable location and distance settings: latitude and longitude stay null and the
 * distances 0.0 until assigned.
 */
package com.eltavel.forumserver.config;

public class HospitalConfig {
    /**
     * 纬度
     */
    public static Double HOS_LAT;

    /**
     * 经度
     */
    public static Double HOS_LNG;

    public static double BAS_TRIP;

    /**
     * 10 km
     */
    public static double TEN_KM;

    /**
     * 5 km
     */
    public static double FIVE_KM;

}
