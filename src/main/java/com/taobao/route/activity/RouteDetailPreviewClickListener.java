/*
 * Opens the total-fee preview with the route detail screen's trip plan as JSON. If the trip has
 * already started, a centered toast is shown instead.
 */
package com.taobao.route.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.taobao.common.ui.widget.toast.AiTripToast;

class RouteDetailPreviewClickListener implements View.OnClickListener {
    final RouteDetailActivity activity;

    RouteDetailPreviewClickListener(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // TripPlanLoadCallback sets tripStarted once the current time is past the plan's start
        // date.
        if (activity.tripStarted) {
            AiTripToast.showCenteredToast(activity, "已过开始日期，行程不可修改");
        } else {
            TotalFeePreviewActivity.start(v.getContext(),
                    JSON.toJSONString(activity.tripPlan));
        }
    }
}
