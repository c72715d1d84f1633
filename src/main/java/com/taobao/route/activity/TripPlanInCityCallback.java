/*
 * Receives the in-city plans for a trip on the route detail screen. A non-empty result is stored
 * as a list, posted as a sticky event, indexed by plan id, and the third recycler view is
 * refreshed. An empty result or a network error shows a toast instead.
 */
package com.taobao.route.activity;

import com.taobao.base.log.LogUtil;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.enums.ErrorMessageTexts;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.route.biz.event.TripPlanInCityArrEvent;
import com.taobao.route.pojo.TripPlanInCity;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

class TripPlanInCityCallback implements ResponseCallback<TripPlanInCity[]> {
    final RouteDetailActivity activity;

    TripPlanInCityCallback(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TripPlanInCity[] result) {
        handleTripPlans(result);
    }

    public void handleTripPlans(TripPlanInCity[] plans) {
        if (plans != null && plans.length > 0) {
            // Arrays.asList wraps the array in a fixed-size list, so later add or remove calls on
            // inCityPlans would throw.
            activity.inCityPlans = Arrays.asList(plans);
            // A sticky post keeps the event, so subscribers that register later still receive the
            // latest plans.
            EventBus.getDefault().postSticky(new TripPlanInCityArrEvent(activity.inCityPlans));

            for (int i = 0; i < plans.length; i++) {
                TripPlanInCity inCity = plans[i];
                Long planId = inCity.inCityPlanId;

                // Entries without an id are logged and left out of the map, though they stay in
                // the list; a repeated id keeps the later plan.
                if (planId != null) {
                    activity.inCityPlanMap.put(planId, inCity);
                } else {
                    LogUtil.error("can not get planId,server internal error...");
                }
            }

            if (activity.recyclerView3 != null && activity.recyclerView3.getAdapter() != null) {
                activity.recyclerView3.getAdapter().notifyDataSetChanged();
            }
        } else {
            LogUtil.error("mtop.alibaba.da.aitrip.TripPlanService" +
                    ".execAndSaveTripPlanInCityList is not return data...");

            AiTripToast.showToast(activity, "景点规划失败...");
        }
    }

    @Override
    public void error(NetworkError error) {
        // A detail message is mapped to display text; otherwise a fixed fallback text is shown.
        AiTripToast.showToast(activity, error.detailMessage == null ? "城内规划失败..."
                : ErrorMessageTexts.getErrorText(error.detailMessage));
    }
}
