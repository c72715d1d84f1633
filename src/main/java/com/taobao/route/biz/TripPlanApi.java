/*
 * Each method fills one trip-plan request from its arguments and hands it to HttpClient.send,
 * together with the class the response should be parsed into. Results therefore arrive on the
 * caller's callback rather than as return values.
 */
package com.taobao.route.biz;

import android.support.annotation.NonNull;

import com.taobao.base.network.HttpClient;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.model.TripPlan;
import com.taobao.route.pojo.DeleteTripPlanRequest;
import com.taobao.route.pojo.GetMyTripPlanBriefListRequest;
import com.taobao.route.pojo.GetTripPlanDetailRequest;
import com.taobao.route.pojo.TripPlanBrief;
import com.taobao.route.pojo.UpdateTripPlanRequest;

/**
 * 行程规划接口类
 */
public class TripPlanApi {
    // 分页展示行程规划列表
    public static void listTripPlanBriefs(int offset, int limit, @NonNull ResponseCallback<TripPlanBrief[]> callback) {
        GetMyTripPlanBriefListRequest request = new GetMyTripPlanBriefListRequest();
        request.NEED_ECODE = false;
        request.offset = offset;
        // offset and limit are passed through unchanged, so the caller does the paging arithmetic.
        request.limit = limit;
        HttpClient.send(request, TripPlanBrief[].class, callback);
    }

    // 根据行程id删除行程
    public static void deleteTripPlan(long tripPlanId, @NonNull ResponseCallback<Boolean> callback) {
        DeleteTripPlanRequest request = new DeleteTripPlanRequest();
        request.tripPlanId = tripPlanId;
        // Delete and update both expect a Boolean result payload.
        HttpClient.send(request, Boolean.class, callback);
    }

    // 根据行程id修改行程
    public static void updateTripPlan(long tripPlanId, @NonNull String name, boolean isVisible, ResponseCallback<Boolean> callback) {
        UpdateTripPlanRequest request = new UpdateTripPlanRequest();
        request.tripPlanId = tripPlanId;
        // The name and the visibility flag are always sent together, so an update carries both
        // values.
        request.name = name;
        request.isVisible = isVisible;
        HttpClient.send(request, Boolean.class, callback);
    }

    // 根据行程规划id获取行程规划详情
    public static void getTripPlanDetail(long id, @NonNull final ResponseCallback<TripPlan> callback) {
        GetTripPlanDetailRequest request = new GetTripPlanDetailRequest();
        request.id = id;
        // The detail is parsed into the shared TripPlan model that the fee helpers work on.
        HttpClient.send(request, TripPlan.class, callback);
    }
}
