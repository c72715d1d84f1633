/*
 * Static trip plan operations: asynchronous server calls that generate, compare, save or replan
 * plans by sending parameters as JSON strings, plus helpers that copy plan fields and turn plans
 * into comparison rows and map markers. compareTripPlans chains two requests. It regenerates a
 * plan from an adjusted copy of the current parameters, then TripPlanCompareCallback and
 * InterCityCompareCallback compare the two inter-city plans and report to the CompareListener. Map
 * markers skip the first inter-city route and keep one marker per route as judged by
 * InterCityRoute.equals.
 */
package com.taobao.route.biz;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.taobao.base.network.HttpClient;
import com.taobao.base.network.NetworkError;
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
import com.taobao.route.pojo.CompareInterCityPlanRequest;
import com.taobao.route.pojo.ComparePlanDisplayItem;
import com.taobao.route.pojo.DailyPlanResult;
import com.taobao.route.pojo.ExecAndSaveTripPlanRequest;
import com.taobao.route.pojo.ExecTripPlanRequest;
import com.taobao.route.pojo.ReplanAndSaveTripPlanRequest;
import com.taobao.route.pojo.Route;
import com.taobao.route.pojo.TourCityInfoWrapper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 行程服务接口
 */
public class TripPlanService {

    /**
     * 生成行程
     */
    public static void executeTripPlan(@NonNull TripPlanParameter tripPlanParameter,
                                       @NonNull ResponseCallback<TripPlan> callback) {
        ExecTripPlanRequest api=new ExecTripPlanRequest();
        // The parameters travel as a single fastjson string field rather than as separate request
        // fields.
        api.tripPlanParameter= JSON.toJSONString(tripPlanParameter);
        HttpClient.send(api,TripPlan.class,callback);
    }

    /**
     * 对比两行程计划，返回布尔值
     */
    public static void compareInterCityPlans(@NonNull InterCityPlan oldPlan,
                                             @NonNull InterCityPlan newPlan,
                                             @NonNull ResponseCallback<Boolean> callback){
        CompareInterCityPlanRequest api=new CompareInterCityPlanRequest();
        // The order matters: firstPlan is the current plan and secondPlan the candidate, and
        // InterCityCompareCallback reports them to the listener as old and new in that same order.
        api.firstPlan=JSON.toJSONString(oldPlan);
        api.secondPlan=JSON.toJSONString(newPlan);
        HttpClient.send(api,Boolean.class,callback);
    }

    public static void compareTripPlans(@NonNull final TripPlan curTripPlan,
                                        @NonNull final CompareListener listener){
        // Both parts are needed: the parameters to regenerate a plan and the inter-city plan to
        // compare against. This error reaches the listener synchronously, before any request is
        // sent.
        if(curTripPlan.tripPlanParameter==null || curTripPlan.interCityPlan==null){
            NetworkError error=new NetworkError();
            error.message="参数错误";
            listener.onError(error);
            return;
        }
        // The changes go to the object returned by TripPlanParameter.copy, not directly to the
        // current plan's parameters. That copy drops the keep-order constraint and the end date
        // before the new plan is generated.
        TripPlanParameter parameter= TripPlanParameter.copy(curTripPlan.tripPlanParameter);
        parameter.keepCityListOrdered=false;
        parameter.endDate=null;

        TripPlanCompareCallback callback=new TripPlanCompareCallback(curTripPlan,listener);
        // Only the first request starts here. The listener hears back only after the second,
        // comparison request finishes or either one fails.
        executeTripPlan(parameter,callback);
    }

    /**
     * 复制行程的字段
     */
    public static void copyTripPlanFields(@NonNull final TripPlan dst,@NonNull final TripPlan src){
        // Reference fields such as interCityPlan and tripPlanParameter end up shared by both
        // plans, so later edits to those objects show in both. Any field not assigned here keeps
        // dst's own value.
        dst.costDays=src.costDays;
        dst.desc=src.desc;
        dst.endDate=src.endDate;
        dst.endDateLocal=src.endDateLocal;
        dst.imgUrl=src.imgUrl;
        dst.beCopiedCount =src.beCopiedCount;
        dst.beViewedCount =src.beViewedCount;
        dst.interCityPlan=src.interCityPlan;
        dst.name=src.name;
        dst.shareUrl=src.shareUrl;
        dst.startDate=src.startDate;
        dst.startDateLocal=src.startDateLocal;
        dst.status=src.status;
        dst.tripPlanParameter=src.tripPlanParameter;
        dst.userId=src.userId;
    }

    /**
     * 生成新旧城间行程的对比展示项
     */
    public static List<ComparePlanDisplayItem> buildCompareItems(@NonNull InterCityPlan oldPlan,
                                                           @NonNull InterCityPlan newPlan,
                                                           boolean allowModifyCityList){
        List<ComparePlanDisplayItem> list=new ArrayList<>();
        // The cost, transport cost and transport time rows always appear, in that order, each
        // pairing the old value with the new one.
        ComparePlanDisplayItem costItem=new ComparePlanDisplayItem();
        costItem.desc="参考花费";
        costItem.isList=false;
        costItem.oldPlanDetail= FormatUtil.formatDecimal(FormatUtil.currencyFormat,oldPlan.totalCost);
        costItem.newPlanDetail=FormatUtil.formatDecimal(FormatUtil.currencyFormat,newPlan.totalCost);
        list.add(costItem);

        ComparePlanDisplayItem transCostItem=new ComparePlanDisplayItem();
        transCostItem.desc="交通花费";
        transCostItem.isList=false;
        transCostItem.oldPlanDetail=FormatUtil.formatDecimal(FormatUtil.currencyFormat,oldPlan.transCost);
        transCostItem.newPlanDetail =FormatUtil.formatDecimal(FormatUtil.currencyFormat,newPlan.transCost);
        list.add(transCostItem);

        ComparePlanDisplayItem transTimeItem=new ComparePlanDisplayItem();
        transTimeItem.desc="交通时间";
        transTimeItem.isList=false;
        transTimeItem.oldPlanDetail=FormatUtil.formatHours(oldPlan.transTime);
        transTimeItem.newPlanDetail =FormatUtil.formatHours(newPlan.transTime);
        list.add(transTimeItem);

        // The destination order row is added only when the city list may change.
        if(allowModifyCityList){
            ComparePlanDisplayItem cityListItem=new ComparePlanDisplayItem();
            cityListItem.desc="目的地顺序";
            cityListItem.isList=true;
            cityListItem.oldPlanDetailList=new ArrayList<>();
            cityListItem.newPlanDetailList=new ArrayList<>();
            if(oldPlan.interCityRouteList!=null){
                for(InterCityRoute cr:oldPlan.interCityRouteList){
                    cityListItem.oldPlanDetailList.add(cr.cityName);
                }
            }
            if(newPlan.interCityRouteList!=null){
                for(InterCityRoute cr:newPlan.interCityRouteList){
                    cityListItem.newPlanDetailList.add(cr.cityName);
                }
            }
            // The first route of each plan is dropped from the displayed order, so routes A, B, C
            // show as B, C. An empty list is left as it is.
            if(! cityListItem.oldPlanDetailList.isEmpty())
                cityListItem.oldPlanDetailList.remove(0);
            if(! cityListItem.newPlanDetailList.isEmpty())
                cityListItem.newPlanDetailList.remove(0);
            list.add(cityListItem);
        }
        return list;
    }


    public static void requestTripPlan(@NonNull TripPlanParameter tripPlanParameter, ResponseCallback<TripPlan> rc) {
        // Uses the same JSON encoding as executeTripPlan but is sent as an
        // ExecAndSaveTripPlanRequest.
        String tripPlanParameterStr = JSON.toJSONString(tripPlanParameter);
        ExecAndSaveTripPlanRequest req = new ExecAndSaveTripPlanRequest();
        req.tripPlanParameter = tripPlanParameterStr;
        HttpClient.send(req, TripPlan.class, rc);
    }

    
    public static void replanTripPlan(long tripPlanId, @NonNull TripPlanParameter tripPlanParameter, @NonNull ResponseCallback<TripPlan> rc) {
        String tripPlanParameterStr = JSON.toJSONString(tripPlanParameter);
        ReplanAndSaveTripPlanRequest req = new ReplanAndSaveTripPlanRequest();
        // Unlike requestTripPlan, this request names the existing plan by id alongside the new
        // parameters.
        req.tripPlanId = tripPlanId;
        req.tripPlanParameter = tripPlanParameterStr;
        HttpClient.send(req, TripPlan.class, rc);
    }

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
            // Skips index 0 and keeps the first occurrence of each later route as judged by
            // InterCityRoute.equals. Routes A, B, C, B give markers for B and C, in that order.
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
            // The marker detail joins a fixed label with actualDays.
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
        // routeList must be non-null, because the enhanced for loop throws NullPointerException on
        // a null list.
        for (Route route : dailyPlanResult.routeList) {
            //   只有名字不为空，才显示在地图上
            if (StringUtil.isNotEmpty(route.poiName)) {
                MapInfo info = new MapInfo();
                info.latitude = route.latitude;
                info.longitude = route.longitude;
                info.cityName = route.poiName;
                // Routes with an image use it as the thumbnail; the others fall back to a drawable
                // chosen from routeType.
                if(StringUtil.isNotEmpty(route.poiImgUrl)){
                    info.thumbnailUrl = route.poiImgUrl;
                }else{
                    info.drawableId = InCityRouteType.parse(route.routeType);
                }
                // The detail is the parsed route description followed by the formatted spend time.
                info.detail = InCityRouteDesc.parse(route.routeDesc) + FormatUtil.formatDuration(route.spendTime);
                info.type = route.routeType;
                mapList.add(info);
            }
        }
        return mapList;
    }


    @Nullable
    public static TourCityInfoWrapper findDuplicateTourCity(@NonNull TripPlan tripPlan) {
        // Returns null both when there is no route list and when no route repeats.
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
                // The wrapper mixes both occurrences. If the first has estimateDays 2 and the
                // repeat 3, info.tourDays is 3 and wrapper.tourDays is 2. Name and id come from
                // the first.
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
