/*
 * Labels each step of a route: sightseeing, meals, arriving at and leaving stations, airports and
 * docks, hotel stays, shopping and free time. parse turns a constant into its Chinese display
 * text. Several constants share a text, such as both luggage pick-ups giving 提取行李 and both train
 * and coach check-ins giving 检票上车.
 */
package com.taobao.common.enums;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * desc for inCityPlan
 */
public enum InCityRouteDesc implements IMTOPDataObject {
    /**
     * 游玩
     */
    PLAY,
    /**
     * 就餐
     */
    EAT,
    /**
     * 机场，到达：提取行李
     */
    FLIGHT_ARRIVE_PICK_UP_LUGGAGE,
    /**
     * 机场，离开：办理登机
     */
    FLIGHT_DEPARTURE_CHECKIN,
    /**
     * 火车站：到达：出站
     */
    TRAIN_ARRIVE_OUT_STATION,
    /**
     * 火车站：离开：检票上车
     */
    TRAIN_DEPARTURE_CHECK_IN,
    /**
     * 汽车站：到达：出站
     */
    COACH_ARRIVE_OUT_STATION,
    /**
     * 汽车站：离开：检票上车
     */
    COACH_DEPARTURE_CHECK_IN,
    /**
     * 码头/渡口：到达：出码头
     */
    DOCK_ARRIVE_OUT_STATION,
    /**
     * 码头/渡口：离开：检票上船
     */
    DOCK_DEPARTURE_CHECK_IN,
    /**
     * 轮船：到达
     */
    SHIP_ARRIVE_OUT_STATION,
    /**
     * 轮船：离开
     */
    SHIP_DEPARTURE_CHECK_IN,
    /**
     * 酒店：到达寄存行李
     */
    HOTEL_ARRIVE_LEFT_LUGGAGE,
    /**
     * 酒店：到达办理入住
     */
    HOTEL_ARRIVE_CHECK_IN,
    /**
     * 酒店：睡觉
     */
    HOTEL_SLEEP,
    /**
     * 酒店：go out to play
     */
    HOTEL_PREPARE_TO_PLAY,
    /**
     * 酒店：退房
     */
    HOTEL_CHECKOUT,
    /**
     * 酒店：提取行李
     */
    HOTEL_PICK_UP_LUGGAGE,
    /**
     * 购物
     */
    SHOPPING,
    FREE_TIME;

    /**
     * Looks the label up with a switch. SHIP_ARRIVE_OUT_STATION and SHIP_DEPARTURE_CHECK_IN have
     * no case, so they leave the switch and get the fallback text. A null argument throws
     * NullPointerException when the switch reads it.
     */
    public static String parse(InCityRouteDesc type) {
        switch (type) {
            case PLAY:
                return "游玩";
            case EAT:
                return "就餐";
            case FLIGHT_ARRIVE_PICK_UP_LUGGAGE:
                return "提取行李";
            case FLIGHT_DEPARTURE_CHECKIN:
                return "办理登机";
            case TRAIN_DEPARTURE_CHECK_IN:
                return "检票上车";
            case TRAIN_ARRIVE_OUT_STATION:
                return "出站";
            case COACH_DEPARTURE_CHECK_IN:
                return "检票上车";
            case COACH_ARRIVE_OUT_STATION:
                return "出站";
            case DOCK_ARRIVE_OUT_STATION:
                return "出码头";
            case DOCK_DEPARTURE_CHECK_IN:
                return "检票上船";
            case HOTEL_ARRIVE_LEFT_LUGGAGE:
                return "寄存行李";
            case HOTEL_ARRIVE_CHECK_IN:
                return "办理入住";
            case HOTEL_SLEEP:
                return "晚上休息";
            case HOTEL_PREPARE_TO_PLAY:
                return "出发游玩";
            case HOTEL_CHECKOUT:
                return "退房";
            case HOTEL_PICK_UP_LUGGAGE:
                return "提取行李";
            case SHOPPING:
                return "购物";
            case FREE_TIME:
                return "自由活动";
        }
        // Reached only by constants that have no case above; with the current constants those are
        // the two SHIP values.
        return "其他";
    }
}
