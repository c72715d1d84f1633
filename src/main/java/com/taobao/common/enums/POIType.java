/*
 * Kinds of point of interest, each carrying its own CamelCase wire name that getName returns.
 */
package com.taobao.common.enums;

import android.support.annotation.StringRes;

import mtopsdk.mtop.domain.IMTOPDataObject;

public enum POIType implements IMTOPDataObject {

    SCENIC_AREA("ScenicArea"), // 景区景点

    RESTAURANT("Restaurant"), // 美食

    SHOPPING_MALL("ShoppingMall"), // 购物

    TRANSPOINT("TransPoint"), // 交通点

    ACTIVITY("Activity"),  // 当地活动

    HOTEL("Hotel"),    //  酒店

    CITY("City"),      // 城市代表点

    RAILWAY_STATION("RailwayStation"), // 高铁站

    AIRPORT("Airport"),                // 机场

    COACH_STATION("CoachStation"),     // 汽车站

    CITY_VIRTUAL("CityVirtual"),            // 代表城市的点

    DOCK("Dock");                      // 码头
    ;

    /**
     * Set per constant, for example "ScenicArea" for SCENIC_AREA.
     */
    String name = null;
    /**
     * Stays -1 for every constant shown, since each one uses the one-argument constructor.
     */
    int iconId = -1;


    /**
     * Delegates to the one-argument constructor for the name, then stores iconId.
     */
    POIType(String name,@StringRes int iconId){
        this(name);
        this.iconId = iconId;
    }
    POIType(String name){
        this.name = name;
    }

    /**
     * Returns the CamelCase field, not Enum.name(), which would give "SCENIC_AREA" rather than
     * "ScenicArea".
     */
    public String getName() {
        return name;
    }

}
