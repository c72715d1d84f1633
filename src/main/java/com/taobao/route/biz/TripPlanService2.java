package com.taobao.route.biz;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.taobao.base.network.HttpClient;
import com.taobao.base.network.ResponseCallback;
import com.taobao.base.util.FormatUtil;
import com.taobao.base.util.StringUtil;
import com.taobao.common.enums.InCityRouteDesc;
import com.taobao.common.enums.InCityRouteType;
import com.taobao.common.model.InterCityPlan;
import com.taobao.common.model.InterCityRoute;
import com.taobao.common.model.TourCityInfo;
import com.taobao.common.model.TripPlan;
import com.taobao.common.model.TripPlanParameter;
import com.taobao.common.ui.widget.map.MapInfo;
import com.taobao.route.pojo.DailyPlanResult;
import com.taobao.route.pojo.ExecAndSaveTripPlanRequest;
import com.taobao.route.pojo.ReplanAndSaveTripPlanRequest;
import com.taobao.route.pojo.Route;
import com.taobao.route.pojo.TourCityInfoWrapper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TripPlanService2 {


    /**
     * The parameter is sent as one JSON string field, and the response is parsed as TripPlan.
     */
    public static void requestTripPlan(@NonNull TripPlanParameter tripPlanParameter, ResponseCallback<TripPlan> rc) {
        String tripPlanParameterStr = JSON.toJSONString(tripPlanParameter);
        ExecAndSaveTripPlanRequest req = new ExecAndSaveTripPlanRequest();
        req.tripPlanParameter = tripPlanParameterStr;
        HttpClient.send(req, TripPlan.class, rc);
    }

    
    /**
     * Same as requestTripPlan, with tripPlanId naming the plan to replan.
     */
    public static void replanTripPlan(long tripPlanId, @NonNull TripPlanParameter tripPlanParameter, @NonNull ResponseCallback<TripPlan> rc) {
        String tripPlanParameterStr = JSON.toJSONString(tripPlanParameter);
        ReplanAndSaveTripPlanRequest req = new ReplanAndSaveTripPlanRequest();
        req.tripPlanId = tripPlanId;
        req.tripPlanParameter = tripPlanParameterStr;
        HttpClient.send(req, TripPlan.class, rc);
    }

    /**
     * Sets a null interCityPlan or route list to empty on the passed plan, so this call changes
     * its input.
     */
    @NonNull
    public static List<MapInfo> buildInterCityMapInfos(@NonNull TripPlan tripPlan) {
        // 初始化
        if (tripPlan.interCityPlan == null) tripPlan.interCityPlan = new InterCityPlan();
        if (tripPlan.interCityPlan.interCityRouteList == null) tripPlan.interCityPlan.interCityRouteList = new ArrayList<>();

        List<InterCityRoute> interCityRouteList = tripPlan.interCityPlan.interCityRouteList;
        if (interCityRouteList.isEmpty()) {
            return new ArrayList<>();
        }

        // uniqueCityList : 城市行程列表 - 新顺序保留(保证List中元素唯一)
        List<InterCityRoute> uniqueCityList = new LinkedList<>();

        // 把 城市行程列表 中除第一个外的元素统一放到  uniqueCityList
        for (int i = 0; i < interCityRouteList.size(); i++) {
            if (i != 0) {
                InterCityRoute interCityRoute = interCityRouteList.get(i);
                if (!uniqueCityList.contains(interCityRoute)) {
                    uniqueCityList.add(interCityRoute);
                }
            }
        }

        // 转化对象: uniqueCityList => mapList
        List<MapInfo> mapList = new ArrayList<>();
        for (InterCityRoute interCityRoute : uniqueCityList) {
            MapInfo mapInfo = new MapInfo();
            // For actualDays 3 this gives "游玩3天".
            mapInfo.detail = "游玩" + interCityRoute.actualDays + "天";
            mapInfo.cityName = interCityRoute.cityName;
            mapInfo.latitude = interCityRoute.latitude;
            mapInfo.longitude = interCityRoute.longitude;
            // 图片
            mapInfo.thumbnailUrl = interCityRoute.cityImgUrl;
            mapList.add(mapInfo);
        }

        return mapList;
    }


    // 转换类型
    @NonNull
    public static List<MapInfo> buildDailyMapInfos(@NonNull DailyPlanResult dailyPlanResult) {

        List<MapInfo> mapList = new ArrayList<>();
        for (Route route : dailyPlanResult.routeList) {
            //   只有名字不为空，才显示在地图上
            if (StringUtil.isNotEmpty(route.poiName)) {
                MapInfo info = new MapInfo();
                info.latitude = route.latitude;
                info.longitude = route.longitude;
                info.cityName = route.poiName;
                if(StringUtil.isNotEmpty(route.poiImgUrl)){
                    info.thumbnailUrl = route.poiImgUrl;
                }else{
                    info.drawableId = InCityRouteType.parse(route.routeType);
                }
                info.detail = InCityRouteDesc.parse(route.routeDesc) + FormatUtil.formatDuration(route.spendTime);
                info.type = route.routeType;
                mapList.add(info);
            }
        }
        return mapList;
    }


    /**
     * Returns the first route that equals an earlier one, with the first route counted too.
     * Returns null when there is no repeat or the plan has no route list.
     */
    @Nullable
    public static TourCityInfoWrapper findDuplicateTourCity(@NonNull TripPlan tripPlan) {
        if (tripPlan.interCityPlan == null || tripPlan.interCityPlan.interCityRouteList == null) {
            return null;
        }
        // 过滤元素相同  循环判断
        List<InterCityRoute> sortedCityList = new ArrayList<>();
        for (InterCityRoute interCityRoute : tripPlan.interCityPlan.interCityRouteList) {
            // 新添加的不重叠
            if (!sortedCityList.contains(interCityRoute)) {
                sortedCityList.add(interCityRoute);
                continue;
            }
            // 已经包含, 找到重复的
            for (InterCityRoute interCityRouteInList : sortedCityList) {
                if (interCityRouteInList.equals(interCityRoute)) {
                    TourCityInfoWrapper wrapper = new TourCityInfoWrapper();
                    TourCityInfo info = new TourCityInfo();
                    wrapper.info = info;
                    // InterCityRoute数据转化为TourCityInfo
                    info.cityName = interCityRouteInList.cityName;
                    info.tourDays = interCityRoute.estimateDays;
                    info.cityId = interCityRouteInList.cityId;
                    wrapper.tourDays = interCityRouteInList.estimateDays;
                    return wrapper;
                }
            }
        }
        return null;
    }


}
