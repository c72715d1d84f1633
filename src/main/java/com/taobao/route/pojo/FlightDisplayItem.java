/*
 * Row model for an inter-city transport list: an integer displayType plus header, content and
 * footer slots, each of a nested type.
 */
package com.taobao.route.pojo;

import com.taobao.common.enums.InterCityTransType;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class FlightDisplayItem implements IMTOPDataObject {
    public int displayType;
    public FlightHeaderItem headerItem;
    public FlightContentItem contentItem;
    public FlightFooterItem footerItem;

    /**
     * The header holds the transport type, start and end city names and POI codes, the local start
     * time, the time spent, and the cost, which defaults to 0.
     */
    public static class FlightHeaderItem implements IMTOPDataObject {
        public InterCityTransType transType = null;
        public String startCityName = null;
        public String endCityName = null;
        public String startTimeLocal = null;
        public String startPoiCode;
        public String endPoiCode;
        public double spendTime;
        public double cost = 0.0D;
    }

    /**
     * The content holds one transfer step and whether it is the last one.
     */
    public static class FlightContentItem implements IMTOPDataObject {
        public boolean isLast;
        public InterCityTransPlanTransferInfo interCityTransPlanTransferInfo;
    }

    /**
     * The footer holds the booking info and whether it is the last one.
     */
    public static class FlightFooterItem implements IMTOPDataObject {
        public BookingInfo bookingInfo;
        public boolean isLast;
    }
}
