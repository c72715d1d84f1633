/*
 * Static helpers that send in-city trip plan requests and convert between two POI shapes. Each
 * request method fills a new request object and turns the parameter object into a JSON string with
 * fastjson. It then passes the request to HttpClient.send with TripPlanInCity as the expected
 * result type, so the result comes back through the callback. The converters copy the same four
 * fields in opposite directions.
 */
package com.taobao.route.biz;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.taobao.base.network.HttpClient;
import com.taobao.base.network.ResponseCallback;
import com.taobao.route.pojo.ExecAndCreateDaysTripPlanInCityWithParameterRequest;
import com.taobao.route.pojo.ExecAndSaveTripPlanInCityRequest;
import com.taobao.route.pojo.SearchPOIItem;
import com.taobao.route.pojo.TourPOI;
import com.taobao.route.pojo.TripPlanInCity;
import com.taobao.route.pojo.TripPlanInCityParameter;

public class TripPlanInCityRequests {

    public static void createDaysTripPlanInCity(@NonNull String cityId, int days, @NonNull TripPlanInCityParameter parameter, @NonNull ResponseCallback<TripPlanInCity> callback) {
        ExecAndCreateDaysTripPlanInCityWithParameterRequest request = new ExecAndCreateDaysTripPlanInCityWithParameterRequest();
        request.cityId = cityId;
        request.playDays = days;
        // The parameter is sent as a JSON string field, not as a nested object.
        request.inCityPara = JSON.toJSONString(parameter);
        HttpClient.send(request, TripPlanInCity.class, callback);
    }

    public static void saveTripPlanInCity(long tripPlanInCityId, @NonNull TripPlanInCityParameter parameter, @NonNull ResponseCallback<TripPlanInCity> callback) {
        ExecAndSaveTripPlanInCityRequest request = new ExecAndSaveTripPlanInCityRequest();
        request.tripPlanInCityId = tripPlanInCityId;
        request.tripPlanInCityParameter = JSON.toJSONString(parameter);
        HttpClient.send(request, TripPlanInCity.class, callback);
    }

    /**
     * Copies id, name, type and play time into a new item, and toTourPOI reverses it, so a round
     * trip keeps only these four fields.
     */
    public static SearchPOIItem toSearchPOIItem(@NonNull TourPOI old){
        SearchPOIItem poi = new SearchPOIItem();
        poi.id = old.poiId;
        poi.name = old.poiName;
        poi.type = old.poiType;
        poi.spendTime = old.playTime;
        return poi;
    }
    public static TourPOI toTourPOI(@NonNull SearchPOIItem old){
        TourPOI poi = new TourPOI();
        poi.playTime = old.spendTime;
        poi.poiId = old.id;
        poi.poiName = old.name;
        poi.poiType = old.type;
        return poi;
    }
}
