/*
 * Kinds of stop on a route within a city, including virtual time slots and a city placeholder.
 * parse maps the transport hub kinds to icon ids.
 */
package com.taobao.common.enums;

import com.taobao.common.CommonIconIds;

import mtopsdk.mtop.domain.IMTOPDataObject;

public enum InCityRouteType implements IMTOPDataObject {

    SCENIC_AREA,    //景点

    HOTEL,          //酒店

    RAILWAY_STATION,  //高铁站

    AIRPORT,        //机场

    COACH_STATION,    //汽车站

    DOCK,          //码头

    RESTAURANT,    //餐厅

    RESTAURANT_BREAKFAST,//餐厅-早餐

    RESTAURANT_LUNCH,//餐厅-午餐

    RESTAURANT_SUPPER,//餐厅-晚餐

    SHOPPING,        //购物

    ACTIVITY,      //活动

    //进度上的虚拟点：FREE_TIME空闲时间; XX_TIME段表示吃早餐、午餐、晚餐的时间
    FREE_TIME,

    BREAKFAST_TIME,

    LUNCH_TIME,

    SUPPER_TIME,

    CITY_VIRTUAL,   //代表城市的点

    OTHER,   //其他

    ;


    /**
     * Only RAILWAY_STATION, AIRPORT, COACH_STATION and DOCK get an icon id from CommonIconIds;
     * every other type returns 0. A null type throws NullPointerException at the switch.
     */
    public static int parse(InCityRouteType type){
        int result = 0;
        switch (type){
            case RAILWAY_STATION: {
                result = CommonIconIds.common_train;
                break;
            }
            case AIRPORT: {
                result = CommonIconIds.common_plain;
                break;
            }
            case COACH_STATION: {
                result = CommonIconIds.common_bus;
                break;
            }
            case DOCK: {
                result = CommonIconIds.common_ship;
                break;
            }
        }
        return result;
    }
}
