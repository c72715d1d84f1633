/*
 * Loads the trip plan for the route detail screen. On success it stores the plan, works out
 * whether the trip has started, shows the extra bar and requests the in-city plans. On error it
 * hides the bars, shows a message, and shows an error view whose retry repeats the load with the
 * same id and name.
 */
package com.taobao.route.activity;

import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.enums.ErrorMessageTexts;
import com.taobao.common.model.TripPlan;

class TripPlanLoadCallback implements ResponseCallback {
    final RouteDetailActivity activity;
    final String tripId;
    final String tripName;

    TripPlanLoadCallback(RouteDetailActivity activity, String tripId, String tripName) {
        this.activity = activity;
        this.tripId = tripId;
        this.tripName = tripName;
    }

    @Override
    public void onSuccess(Object result) {
        handleTripPlan((TripPlan) result);
    }

    public void handleTripPlan(TripPlan plan) {
        // The loading state and the main bar are handled first, so the screen leaves loading even
        // when the plan is null.
        activity.hideLoading();
        activity.showBottomBar();

        if (plan != null) {
            activity.tripPlan = plan;
            // startDate is compared with epoch milliseconds; for example, a start date one hour
            // ago marks the trip as started and blocks the fee preview.
            activity.tripStarted = System.currentTimeMillis() > activity.tripPlan.startDate;

            activity.showExtraBottomBar();
            activity.loadInCityPlans(plan);
        } else {
            activity.showToast("未知错误");
        }
    }

    @Override
    public void error(NetworkError error) {
        activity.hideLoading();
        activity.hideBottomBar();
        activity.hideExtraBottomBar();

        if (error.detailMessage != null) {
            activity.showToast(ErrorMessageTexts.getErrorText(error.detailMessage));
        } else {
            activity.showToast("未知错误");
        }

        // The retry listener holds this callback so it can reuse tripId and tripName.
        activity.showException(7,
                new TripPlanRetryClickListener(this), true);
    }
}
