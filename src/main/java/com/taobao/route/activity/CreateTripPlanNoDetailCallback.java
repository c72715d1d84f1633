/*
 * Its success path matches CreateTripPlanCallback: it dismisses the loading dialog, opens
 * RouteDetailActivity with the plan as JSON and closes TravelPrefChooseActivity, or shows a toast
 * when the plan is null. Its error path only dismisses the dialog and shows a toast, without
 * recording a tracking click.
 */
package com.taobao.route.activity;

import com.alibaba.fastjson.JSON;
import com.pnf.dex2jar0;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.model.TripPlan;

class CreateTripPlanNoDetailCallback implements ResponseCallback<TripPlan> {

    final TravelPrefChooseActivity activity;

    CreateTripPlanNoDetailCallback(TravelPrefChooseActivity activity){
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
            activity.finish();
        } else {
            activity.showToast("获取规划信息失败");
        }
    }

    @Override
    public void error(NetworkError error) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        activity.loadingDialog.dismiss();
        // A null message is replaced by the generic unknown-error text.
        activity.showToast(error.message == null ? "未知错误" : error.message);
    }
}
