package com.taobao.route.pojo;

import com.taobao.common.enums.NoSceneryReason;
import com.taobao.common.enums.TimeSchedulePreference;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * One day's planned result for a city: the date as a long and as a local string, counts of scenic
 * spots, malls and restaurants, play and total time, the route list, the residual and closed POI
 * lists, and a reason when no scenery is planned.
 */
public class DailyPlanResult implements IMTOPDataObject {
    public long date = 0L;
    public String dateLocal = null;
    public int scenicNum = 0;
    public int shoppingMallNum = 0;
    public int restaurantNum = 0;
    public double playTime = 0.0D;
    public double totalTime = 0.0D;
    public TimeSchedulePreference timeSchedulePreference;
    public List<Route> routeList = null;
    public List<String> residualPOIList = null;
    public List<String> closedPOIList = null;
    public NoSceneryReason noSceneryReason = null;
    public String cityName;
}
