/*
 * Handles plan creation for TravelPreferenceActivity, and both paths dismiss the activity's
 * loading dialog. A non-null plan opens RouteDetailActivity with the plan as JSON and the
 * "from_create" tag, and this screen stays open underneath. A null plan shows a toast.
 */
package com.taobao.route.activity;

import com.alibaba.fastjson.JSON;
import com.pnf.dex2jar0;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.model.TripPlan;

class TravelPrefCreatePlanCallback implements ResponseCallback<TripPlan>{
    final TravelPreferenceActivity activity;

    TravelPrefCreatePlanCallback(TravelPreferenceActivity activity){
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
        } else {
            activity.showToast("获取规划信息失败");
        }
    }

    @Override
    public void error(NetworkError error) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        activity.loadingDialog.dismiss();
        // The temp-user creation-limit code gets its own toast, telling a user who is not logged
        // in that only two trips can be created and asking them to log in. Other errors show the
        // message, or a generic text when it is null.
        if ("FAIL_BIZ_TRIPPLAN_EXCEEDED_TEMP_USER_CREATE_LIMITS".equals(error.detailMessage)) {
            activity.showToast("未登录用户只能创建两个行程，请登录");
        } else {
            activity.showToast(error.message == null ? "未知错误" : error.message);
        }
    }
}
