/*
 * Handles the response to creating a trip plan from TravelPrefChooseActivity, and both paths
 * dismiss the activity's loading dialog first. A non-null plan is serialized to JSON with fastjson
 * and opens RouteDetailActivity tagged "from_create", and then the choose screen finishes. A null
 * plan shows a toast.
 */
package com.taobao.route.activity;

import com.alibaba.fastjson.JSON;
import com.pnf.dex2jar0;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.model.TripPlan;

class CreateTripPlanCallback implements ResponseCallback<TripPlan> {
    final TravelPrefChooseActivity activity;

    CreateTripPlanCallback(TravelPrefChooseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(TripPlan response) {
        openRouteDetail(response);
    }

    public void openRouteDetail(TripPlan tripPlan) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        activity.loadingDialog.dismiss();
        if (tripPlan != null) {
            RouteDetailActivity.start(activity, "from_create", JSON.toJSONString(tripPlan));
            // Finishing here takes the choose screen off the back stack, so going back from the
            // detail screen does not return to it.
            activity.finish();
        } else {
            activity.showToast("获取规划信息失败");
        }
    }

    @Override
    public void error(NetworkError error) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        activity.loadingDialog.dismiss();
        // A null message falls back to the unknown-error text for both the toast and the tracking
        // label.
        activity.showToast(error.message == null ? "未知错误" : error.message);
        TrackUtil.trackClick("城际规划失败：" + (error.message == null ? "未知错误" : error.message));
    }
}
