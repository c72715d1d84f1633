/*
 * Rebuilds a trip's tour city list from its inter-city routes, skipping the first route and taking
 * one city entry from each later route. rebuildTourCityList overwrites the TripPlan's own
 * parameter using actual days. mergeTourCityList instead fills a copy using estimated days and
 * folds a trailing repeat of the first city into it.
 */
package com.taobao.route.biz;

import com.taobao.common.model.InterCityRoute;
import com.taobao.common.model.TourCityInfo;
import com.taobao.common.model.TripPlan;
import com.taobao.common.model.TripPlanParameter;

import java.util.List;

public class TripPlanTourCities {

    public static TripPlanParameter rebuildTourCityList(TripPlan tripPlan) {

        // 原tripPlanParameter
        TripPlanParameter tripPlanParameter = tripPlan.tripPlanParameter;
        // 把tourCityList清空(在原对象上添加)
        tripPlanParameter.tourCityList.clear();

        // Route 0 never becomes a city entry. Because the list is cleared and refilled on the
        // plan's own parameter, every holder of that object sees the new list.
        for (int i = 0; i < tripPlan.interCityPlan.interCityRouteList.size(); i++) {
            if (i != 0) {
                // 设置tourCityInfo : cityId & tourDays
                TourCityInfo tourCityInfo = new TourCityInfo();
                InterCityRoute interCityRoute = tripPlan.interCityPlan.interCityRouteList.get(i);
                tourCityInfo.cityId = interCityRoute.cityId;
                tourCityInfo.tourDays = interCityRoute.actualDays;
                // 在原对象上添加
                tripPlanParameter.tourCityList.add(tourCityInfo);
            }
        }
        return tripPlanParameter;
    }

    public static TripPlanParameter mergeTourCityList(TripPlan tripPlan) {

        // 复制tripPlanParameter
        TripPlanParameter tripPlanParameter = TripPlanParameter.copy(tripPlan.tripPlanParameter);
        // 把tourCityList清空(在复制对象上添加)
        tripPlanParameter.tourCityList.clear();

        List<InterCityRoute> routeList = tripPlan.interCityPlan.interCityRouteList;

        // With one route or none, the copy is returned with an empty city list.
        if (routeList.size() > 1) {
            for (int i = 1; i < routeList.size(); i++) {
                // 设置tourCityInfo : cityId & tourDays
                TourCityInfo tourCityInfo = new TourCityInfo();
                InterCityRoute interCityRoute = tripPlan.interCityPlan.interCityRouteList.get(i);
                tourCityInfo.cityId = interCityRoute.cityId;
                tourCityInfo.tourDays = interCityRoute.estimateDays;
                // 在新对象上添加
                tripPlanParameter.tourCityList.add(tourCityInfo);
            }

            // 如果最后一个城市与第一个城市一样则合并天数
            if (tripPlanParameter.tourCityList.size() >= 2) {
                TourCityInfo firstTourCityInfo = tripPlanParameter.tourCityList.get(0);
                TourCityInfo lastTourCityInfo = tripPlanParameter.tourCityList.get(tripPlanParameter.tourCityList.size() - 1);
                if (firstTourCityInfo.equals(lastTourCityInfo)) {
                    firstTourCityInfo.tourDays = firstTourCityInfo.tourDays + lastTourCityInfo.tourDays;
                    // 去掉最后一个
                    tripPlanParameter.tourCityList.remove(tripPlanParameter.tourCityList.size() - 1);
                }
            }
        }
        return tripPlanParameter;
    }
}
