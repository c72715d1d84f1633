package com.taobao.route.pojo;

import com.taobao.common.enums.TimeSchedulePreference;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Header data for one day of a date plan: the date, counts of scenic spots, malls and restaurants,
 * play and total time, the schedule preference, and the city id and name.
 */
public class DatePlanHeaderItem implements IMTOPDataObject {
    public long date = 0L;
    public String dateLocal = null;
    public int scenicNum = 0;
    public int shoppingMallNum = 0;
    public int restaurantNum = 0;
    public double playTime = 0.0D;
    public double totalTime = 0.0D;
    public TimeSchedulePreference timeSchedulePreference;
    public String cityId;
    public double fuckTime;
    public String cityName;
}
