/*
 * One row of the total fee list, holding a hotel or transport plan between two dates, with a
 * booking flag, a URL and a site name.
 */
package com.taobao.route.pojo;

import com.taobao.common.model.InterCityRoute;
import com.taobao.common.model.InterCityTransPlan;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 费用列表封装类
 */
public class TotalFeeListItem implements IMTOPDataObject {

    public boolean isBooking;

    /**
     * 左边日期
     */
    public String leftDate;

    /**
     * 右边日期
     */
    public String rightDate;

    /**
     * InterCity Hotel Recommended.
     */
    public InterCityRoute hotelItem;

    /**
     * Intercity Transportation Recommended.
     */
    public InterCityTransPlan transItem;

    /**
     * Booking link and site name; both are null unless set.
     */
    public String bookingUrl;

    public String bookingSiteName;

}
