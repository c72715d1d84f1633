/*
 * Turns a city trip plan from the server into list rows for display and for adjustment, and sends
 * plan requests back. buildSpotDetailItems produces a header row, a map row and stop rows for each
 * day on the detail screen. buildAdjustItems produces header and spot rows for editing, which
 * toSearchPOIItems and toTripPlanInCityParameter later read back in list order. The compare and
 * save calls serialize a TripPlanInCityParameter to JSON and pass it, with a response class, to
 * HttpClient.send, so results reach the caller through its ResponseCallback. The route-type
 * predicates decide which stops are mapped, timed, searched or sent.
 */
package com.taobao.route.biz;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.taobao.base.log.LogUtil;
import com.taobao.base.network.HttpClient;
import com.taobao.base.network.ResponseCallback;
import com.taobao.base.util.FormatUtil;
import com.taobao.base.util.StringUtil;
import com.taobao.common.enums.InCityRouteDesc;
import com.taobao.common.enums.InCityRouteType;
import com.taobao.common.ui.widget.map.MapInfo;
import com.taobao.route.pojo.AdjustItem;
import com.taobao.route.pojo.CityDailyPlanParameter;
import com.taobao.route.pojo.DailyPlanResult;
import com.taobao.route.pojo.DatePlanHeaderItem;
import com.taobao.route.pojo.DatePlanMapItem;
import com.taobao.route.pojo.ExecAndCompareTripPlanInCityRequest;
import com.taobao.route.pojo.ExecAndSaveTripPlanInCityListRequest;
import com.taobao.route.pojo.Route;
import com.taobao.route.pojo.RouteWrapper;
import com.taobao.route.pojo.SaveTripPlanInCityRequest;
import com.taobao.route.pojo.SearchPOIItem;
import com.taobao.route.pojo.SpotDetailItem;
import com.taobao.route.pojo.TourPOI;
import com.taobao.route.pojo.TripPlanInCity;
import com.taobao.route.pojo.TripPlanInCityCompared;
import com.taobao.route.pojo.TripPlanInCityParameter;
import com.taobao.route.pojo.TripPlanInCityResult;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * 市内玩流程相关的逻辑
 */
public class TripPlanInCityService {


    /**
     * 入参：城市列表，每个城市一个id
     */
    public static void execAndSaveTripPlanInCityList(long tripPlanId, @NonNull List<Long> tripPlanInCityIds, @NonNull ResponseCallback<TripPlanInCity[]> rc) {
        ExecAndSaveTripPlanInCityListRequest req = new ExecAndSaveTripPlanInCityListRequest();
        req.tripPlanId = tripPlanId;
        // The id list goes out as a JSON array string field, not as a list. The reply is parsed as
        // TripPlanInCity[] and delivered to rc.
        req.tripPlanInCityIds = JSON.toJSONString(tripPlanInCityIds);
        HttpClient.send(req, TripPlanInCity[].class, rc);
    }


    /**
     * Flattens all days into one row list and appends each day's starting row index to
     * dayPartitions, so the caller must pass a mutable list. A null dailyPlanResults yields an
     * empty list and leaves dayPartitions untouched.
     */
    public static List<SpotDetailItem> buildSpotDetailItems(@Nullable List<DailyPlanResult> dailyPlanResults, List<Integer> dayPartitions){
        List<SpotDetailItem> spotDetailItems = new LinkedList<>();
        if (dailyPlanResults != null) {
            // Each day adds exactly 2 + routeList.size() rows, so sectionId always equals the
            // index of that day's header row in the returned list. For example, day one has 3
            // stops and starts at 0, and day two starts at 5.
            int sectionId = 0; //用于recycler每天的定位
            for (DailyPlanResult dailyPlanResult : dailyPlanResults) {
                // Recorded before the day's rows are added, so the value is the header's own
                // position.
                dayPartitions.add(sectionId);

                SpotDetailItem spotDetailItem = new SpotDetailItem();
                // 每天的头部
                spotDetailItem.displayType = 10;
                spotDetailItem.sectionId = sectionId;

                DatePlanHeaderItem headerItem = new DatePlanHeaderItem();
                headerItem.cityName = dailyPlanResult.cityName;
                headerItem.date = dailyPlanResult.date;
                headerItem.dateLocal = dailyPlanResult.dateLocal;
                headerItem.playTime = dailyPlanResult.playTime;
                headerItem.totalTime = dailyPlanResult.totalTime;
                headerItem.restaurantNum = dailyPlanResult.restaurantNum;
                headerItem.scenicNum = dailyPlanResult.scenicNum;
                headerItem.shoppingMallNum = dailyPlanResult.shoppingMallNum;
                headerItem.timeSchedulePreference = dailyPlanResult.timeSchedulePreference;

                spotDetailItem.headerItem = headerItem;

                spotDetailItems.add(spotDetailItem);


                // The map row is added before its stops are read; its mapItem is filled in by the
                // loop below, and locationList stays null for a day with no stops.
                SpotDetailItem mapSpotDetailItem = new SpotDetailItem();
                // 每天的地图
                mapSpotDetailItem.displayType = 11;
                mapSpotDetailItem.sectionId = sectionId;
                DatePlanMapItem mapItem = new DatePlanMapItem();
                mapSpotDetailItem.mapItem = mapItem;
                spotDetailItems.add(mapSpotDetailItem);

                // An empty day contributes only the header and map rows, hence the step of exactly
                // 2.
                if (dailyPlanResult.routeList == null || dailyPlanResult.routeList.isEmpty()) {
                    sectionId += 2;
                    continue;
                }

                int position = 0;
                for (Route spotItem : dailyPlanResult.routeList) {
                    SpotDetailItem mSpotDetailItem = new SpotDetailItem();
                    // 行程中的每一项
                    mSpotDetailItem.displayType = 12;
                    mSpotDetailItem.sectionId = sectionId;
                    mSpotDetailItem.spotItem = new RouteWrapper();
                    mSpotDetailItem.spotItem.routeInfo = spotItem;

                    // Only the final stop of a day is flagged, e.g. the third of three stops at
                    // position 2.
                    if (position == dailyPlanResult.routeList.size() - 1) {
                        mSpotDetailItem.spotItem.isLast = true;
                    } else {
                        mSpotDetailItem.spotItem.isLast = false;
                    }

                    if (mapItem.locationList == null) {
                        mapItem.locationList = new LinkedList<>();
                    }
                    // A MapInfo is built for every stop, but only mappable ones reach the map.
                    MapInfo mapInfo = new MapInfo();
                    mapInfo.latitude = spotItem.latitude;
                    mapInfo.longitude = spotItem.longitude;
                    mapInfo.cityName = spotItem.poiName;
                    // A stop image is preferred; without one the pin uses a drawable chosen from
                    // the route type.
                    if (StringUtil.isNotEmpty(spotItem.poiImgUrl)) {
                        mapInfo.thumbnailUrl = spotItem.poiImgUrl;
                    } else {
                        mapInfo.drawableId = InCityRouteType.parse(spotItem.routeType);
                    }
                    // Detail text is the description label followed directly by the formatted
                    // spend time.
                    mapInfo.detail = InCityRouteDesc.parse(spotItem.routeDesc) + FormatUtil.formatDuration(spotItem.spendTime);
                    mapInfo.type = spotItem.routeType;
                    // Equal pins and non-mappable types are left off the map, but the stop row
                    // itself is still added below.
                    if (!mapItem.locationList.contains(mapInfo)&&isMappableRoute(spotItem)) {
                        mapItem.locationList.add(mapInfo);
                    }
                    spotDetailItems.add(mSpotDetailItem);
                    position++;
                }

                // Skips past this day's stop rows plus its header and map rows: 3 stops move
                // sectionId from 0 to 5.
                sectionId += dailyPlanResult.routeList.size();
                sectionId += 2;
            }
        }
        return spotDetailItems;
    }

    /**
     * 是否是在地图中可展示的Item
     */
    private static boolean isMappableRoute(@NonNull Route route) {
        // Mappable types are the four attraction types of isAttractionRoute, plus HOTEL, plus the
        // four transport types of isTransportRoute. Types such as BREAKFAST_TIME, OTHER and
        // FREE_TIME return false.
        return route.routeType == InCityRouteType.SCENIC_AREA
                || route.routeType == InCityRouteType.RESTAURANT
                || route.routeType == InCityRouteType.SHOPPING
                || route.routeType == InCityRouteType.ACTIVITY
                || route.routeType == InCityRouteType.HOTEL
                || route.routeType == InCityRouteType.RAILWAY_STATION
                || route.routeType == InCityRouteType.AIRPORT
                || route.routeType == InCityRouteType.COACH_STATION
                || route.routeType == InCityRouteType.DOCK;
    }


    /**
     * A null desc and any constant not listed fall back to "花费". The arrival and departure
     * constants of different transport kinds share labels, e.g. "出站".
     */
    public static String describeRouteDesc(@Nullable InCityRouteDesc desc) {
        if (desc == null) {
            return "花费";
        }
        switch (desc) {
            case PLAY:
                return "游玩";
            case EAT:
                return "就餐";
            case FLIGHT_ARRIVE_PICK_UP_LUGGAGE:
                return "提取行李";
            case FLIGHT_DEPARTURE_CHECKIN:
                return "办理登机";
            case TRAIN_ARRIVE_OUT_STATION:
                return "出站";
            case TRAIN_DEPARTURE_CHECK_IN:
                return "检票上车";
            case COACH_ARRIVE_OUT_STATION:
                return "出站";
            case COACH_DEPARTURE_CHECK_IN:
                return "检票上车";
            case DOCK_ARRIVE_OUT_STATION:
                return "出码头";
            case DOCK_DEPARTURE_CHECK_IN:
                return "检票上船";
            case SHIP_ARRIVE_OUT_STATION:
                return "出站";
            case SHIP_DEPARTURE_CHECK_IN:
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
            default:
                return "花费";
        }
    }

    /**
     * Emits one header row per day, followed by that day's kept stops in server order. parameter
     * supplies only the cityId stamped on each header, and a null list gives an empty result.
     */
    public static List<AdjustItem> buildAdjustItems(@Nullable List<DailyPlanResult> dailyPlanResults, @NonNull TripPlanInCityParameter parameter) {
        List<AdjustItem> adjustItems = new LinkedList<>();
            if(dailyPlanResults!=null)
        {
            int dayPartition = 0;
            for (DailyPlanResult dailyPlanResult : dailyPlanResults) {
                AdjustItem adjustItem = new AdjustItem();

                DatePlanHeaderItem headerItem = new DatePlanHeaderItem();
                headerItem.cityName = dailyPlanResult.cityName;
                headerItem.date = dailyPlanResult.date;
                headerItem.dateLocal = dailyPlanResult.dateLocal;
                headerItem.playTime = dailyPlanResult.playTime;
                headerItem.totalTime = dailyPlanResult.totalTime;
                headerItem.restaurantNum = dailyPlanResult.restaurantNum;
                headerItem.scenicNum = dailyPlanResult.scenicNum;
                headerItem.shoppingMallNum = dailyPlanResult.shoppingMallNum;
                headerItem.timeSchedulePreference = dailyPlanResult.timeSchedulePreference;
                // Reset for every day, so each header totals only its own day's attraction time.
                headerItem.fuckTime = 0.0;
                headerItem.cityId = parameter.cityId;

                adjustItem.headerItem = headerItem;
                adjustItems.add(adjustItem);

                // A day without stops still gets its header row, so the later conversion keeps the
                // day count.
                if (dailyPlanResult.routeList == null || dailyPlanResult.routeList.isEmpty()) {
                    dayPartition++;
                    continue;
                }

                for (Route spotItem : dailyPlanResult.routeList) {

                    // Meal slots, OTHER, HOTEL and FREE_TIME rows are left out. Transport stops
                    // stay in the list but add no time.
                    if(isNonSpotRoute(spotItem)){
                        continue;
                    }

                    AdjustItem subAdjustItem = new AdjustItem();
                    subAdjustItem.spotItem = spotItem;


                    // Attraction spend times accumulate into the header, e.g. stops of 90 and 60
                    // give 150.0.
                    if (isAttractionRoute(spotItem)) {
                        headerItem.fuckTime += spotItem.spendTime;
                    }

                    adjustItems.add(subAdjustItem);
                }

                dayPartition++;
            }
        }

        return adjustItems;
    }

    /**
     * Header rows have no spotItem and are skipped, and transport stops are filtered out, so only
     * stays such as sights, restaurants, shops and activities become search items.
     */
    @NonNull
    public static List<SearchPOIItem> toSearchPOIItems(@NonNull List<AdjustItem> items) {
        List<SearchPOIItem> searchPOIItems = new ArrayList<>();
        for (AdjustItem item : items) {
            if(item.spotItem!=null){
                if(!isTransportRoute(item.spotItem)){
                    SearchPOIItem searchPOIItem = new SearchPOIItem();
                    searchPOIItem.id = item.spotItem.poiId;
                    searchPOIItem.name = item.spotItem.poiName;
                    searchPOIItem.spendTime = item.spotItem.spendTime;
                    searchPOIItem.latitude = item.spotItem.latitude;
                    searchPOIItem.longitude = item.spotItem.longitude;
                    searchPOIItem.enName = item.spotItem.poiEnName;
                    searchPOIItem.thumbnailUrl = item.spotItem.poiImgUrl;
                    searchPOIItem.type = item.spotItem.poiType;
                    // Every item is marked "already_arrange". Its date is startTimeLocal
                    // re-rendered through FormatUtil.chineseMonthDayFormat.
                    searchPOIItem.arrangeType = "already_arrange";
                    searchPOIItem.arrangeDate = FormatUtil.reformatDate(FormatUtil.chineseMonthDayFormat, item.spotItem.startTimeLocal);
                    searchPOIItems.add(searchPOIItem);
                }
            }
        }
        return searchPOIItems;
    }


    /**
     * These are the types that buildAdjustItems keeps out of the adjust list.
     */
    private static boolean isNonSpotRoute(@NonNull Route route) {
        return route.routeType == InCityRouteType.BREAKFAST_TIME
                || route.routeType == InCityRouteType.LUNCH_TIME
                || route.routeType == InCityRouteType.SUPPER_TIME
                || route.routeType == InCityRouteType.OTHER
                || route.routeType == InCityRouteType.HOTEL
                || route.routeType == InCityRouteType.FREE_TIME
        ;
    }

    /**
     * Transport stops are kept in the adjust list, excluded from search items and shown on the
     * map.
     */
    public static boolean isTransportRoute(@NonNull Route route) {
        return route.routeType == InCityRouteType.RAILWAY_STATION
                || route.routeType == InCityRouteType.AIRPORT
                || route.routeType == InCityRouteType.COACH_STATION
                || route.routeType == InCityRouteType.DOCK
                ;
    }

    /**
     * Attractions are the only stops whose time is summed into a header and the only ones sent by
     * toTripPlanInCityParameter.
     */
    public static boolean isAttractionRoute(@NonNull Route route) {
        return route.routeType == InCityRouteType.SCENIC_AREA
                || route.routeType == InCityRouteType.RESTAURANT
                || route.routeType == InCityRouteType.SHOPPING
                || route.routeType == InCityRouteType.ACTIVITY
                ;
    }

    /**
     * The whole parameter is serialized into one JSON string field; the reply is parsed as
     * TripPlanInCityCompared.
     */
    public static void execAndCompareTripPlanInCity(long tripPlanInCityId, @NonNull TripPlanInCityParameter parameter, ResponseCallback<TripPlanInCityCompared> rc) {
        ExecAndCompareTripPlanInCityRequest req = new ExecAndCompareTripPlanInCityRequest();
        req.tripPlanInCityId = tripPlanInCityId;
        req.tripPlanParameter = JSON.toJSONString(parameter);
        HttpClient.send(req, TripPlanInCityCompared.class, rc);
    }

    /**
     * Appends each day's residual names, then its closed names, in day order without removing
     * duplicates. A null result gives an empty list.
     */
    public static List<String> getResidualAndClosedPois(@Nullable TripPlanInCityResult result){
        List<String> resultList = new ArrayList<>();
        if(result!=null)
        for (DailyPlanResult dailyPlanResult : result.dailyPlanResultList) {
            if(dailyPlanResult.residualPOIList!=null && !dailyPlanResult.residualPOIList.isEmpty()){
                resultList.addAll(dailyPlanResult.residualPOIList);
            }

            if(dailyPlanResult.closedPOIList!=null && !dailyPlanResult.closedPOIList.isEmpty()){
                resultList.addAll(dailyPlanResult.closedPOIList);
            }
        }
        return resultList;
    }

    /**
     * Same walk as getResidualAndClosedPois, but it collects closed names only.
     */
    public static List<String> getClosedPois(@Nullable TripPlanInCityResult result){
        List<String> resultList = new ArrayList<>();
        if(result!=null)
        for (DailyPlanResult dailyPlanResult : result.dailyPlanResultList) {
            if(dailyPlanResult.closedPOIList!=null && !dailyPlanResult.closedPOIList.isEmpty()){
                resultList.addAll(dailyPlanResult.closedPOIList);
            }
        }
        return resultList;
    }

    /**
     * Produces a flat list where a day label precedes that day's main attraction names, e.g.
     * ["第1天", nameA, nameB, "第2天", nameC].
     */
    public static List<String> buildComparedPoiList(@NonNull TripPlanInCityCompared compared) {


        List<String> comparedPoiList = new ArrayList<>();

        // A missing optimized result or day list is logged, and an empty list is returned.
        if(compared.optimizedTripPlanInCityResult!=null && compared.optimizedTripPlanInCityResult.dailyPlanResultList !=null ){
            for (int i = 0; i < compared.optimizedTripPlanInCityResult.dailyPlanResultList.size(); i++) {
                DailyPlanResult dailyPlanResult = compared.optimizedTripPlanInCityResult.dailyPlanResultList.get(i);
                List<String> tempList = new ArrayList<>();
                for (Route route : dailyPlanResult.routeList) {
                    if(route.routeType!=null){
                        if(isMainAttraction(route.routeType)){
                            if(route.poiName!=null){
                                tempList.add(route.poiName);
                            }
                        }
                    }
                }
                // Days without main attractions get no label. Numbering uses the list index, so
                // the labels can jump, e.g. "第1天" then "第3天".
                if(!tempList.isEmpty()){
                    comparedPoiList.add(String.format(Locale.CHINA,"第%d天",i+1));
                    comparedPoiList.addAll(tempList);
                }

            }
        }else{
            LogUtil.error("unexpected return val found");
        }


        return comparedPoiList;
    }

    /**
     * This is narrower than isAttractionRoute: ACTIVITY stops are not named in the comparison
     * list.
     */
    private static boolean isMainAttraction(@NonNull InCityRouteType type){
        return type == InCityRouteType.SCENIC_AREA
                || type == InCityRouteType.SHOPPING
                || type == InCityRouteType.RESTAURANT               ;
    }


    /**
     * Same request shape as execAndCompareTripPlanInCity, but it uses the save request and parses
     * the reply as TripPlanInCity.
     */
    public static void saveTripPlanInCity(long tripPlanInCityId, @NonNull TripPlanInCityParameter parameter, ResponseCallback<TripPlanInCity> rc) {
        SaveTripPlanInCityRequest req = new SaveTripPlanInCityRequest();
        req.tripPlanInCityId = tripPlanInCityId;
        req.tripPlanParameter = JSON.toJSONString(parameter);
        HttpClient.send(req, TripPlanInCity.class, rc);
    }

    public static void compareAdjustedTripPlan(long tripPlanInCityId, List<AdjustItem> adjustItems, ResponseCallback<TripPlanInCityCompared> rc) {
        // The conversion can throw RuntimeException before any request is sent.
        TripPlanInCityParameter parameter = toTripPlanInCityParameter(adjustItems);
        TripPlanInCityService.execAndCompareTripPlanInCity(tripPlanInCityId, parameter, rc);
    }

    public static void saveAdjustedTripPlan(long tripPlanInCityId, List<AdjustItem> adjustItems, ResponseCallback<TripPlanInCity> rc) {
        // The same conversion, with the same possible RuntimeException, happens before saving.
        TripPlanInCityParameter parameter = toTripPlanInCityParameter(adjustItems);
        TripPlanInCityService.saveTripPlanInCity(tripPlanInCityId, parameter, rc);
    }


    /**
     * 按天收集景点、餐厅、购物、活动得到后台需要的参数, 无须携带行李、交通这类的信息
     */
    private static TripPlanInCityParameter toTripPlanInCityParameter(@NonNull List<AdjustItem> adjustItems) {
        // Walks rows in order: [header, scenic, airport, header, restaurant] gives two days
        // holding [scenic] and [restaurant]. Row order therefore defines which day a stop belongs
        // to.
        TripPlanInCityParameter parameter = new TripPlanInCityParameter();
        parameter.cityDailyPlanParameterList = new ArrayList<>();
        for (int i = 0; i < adjustItems.size(); i++) {
            AdjustItem item = adjustItems.get(i);
            // Every header opens a new day, even one with no attractions, which is sent with an
            // empty tourPOIList.
            if (item.headerItem != null) {
                CityDailyPlanParameter dailyPlanParameter = new CityDailyPlanParameter();
                dailyPlanParameter.tourPOIList = new ArrayList<>();
                parameter.cityDailyPlanParameterList.add(dailyPlanParameter);
            } else if (item.spotItem != null) {
                // Only attraction stops are sent; transport and any other spot rows are dropped
                // silently.
                if (isAttractionRoute(item.spotItem)) {
                    // An attraction before any header has no day to join, so conversion fails
                    // instead of guessing.
                    if (parameter.cityDailyPlanParameterList.isEmpty()) {
                        LogUtil.error("unexpected list data found");
                        throw new RuntimeException("unexpected list data found");
                    }
                    CityDailyPlanParameter dailyPlanParameter = parameter.cityDailyPlanParameterList.get(parameter.cityDailyPlanParameterList.size() - 1);
                    if (dailyPlanParameter.tourPOIList == null) {
                        dailyPlanParameter.tourPOIList = new ArrayList<>();
                    }
                    dailyPlanParameter.tourPOIList.add(toTourPOI(item.spotItem));
                }
            }
        }
        return parameter;
    }

    private static TourPOI toTourPOI(@NonNull Route route) {
        // Route spendTime becomes the POI's playTime; no other Route field is carried over.
        TourPOI poi = new TourPOI();
        poi.poiId = route.poiId;
        poi.poiType = route.poiType;
        poi.poiName = route.poiName;
        poi.playTime = route.spendTime;
        return poi;
    }

}
