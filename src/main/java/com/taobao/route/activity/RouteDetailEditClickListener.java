/*
 * Opens the city editor with the route detail screen's current trip plan, serialized to JSON by
 * fastjson. A click before any plan has loaded does nothing.
 */
package com.taobao.route.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;

class RouteDetailEditClickListener implements View.OnClickListener {
    final RouteDetailActivity activity;

    RouteDetailEditClickListener(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.tripPlan != null) {
            String jsonData = JSON.toJSONString(activity.tripPlan);
            EditCityActivity.start(v.getContext(), jsonData);
        }
    }
}
