/*
 * Handles the city trip-plan response. The plan is applied to the activity before the loading
 * indicator is hidden, and errors use the handling inherited from ToastErrorCallback.
 */
package com.taobao.route.activity;

import com.taobao.base.network.ToastErrorCallback;
import com.taobao.route.pojo.TripPlanInCity;

class TripPlanInCityCallback2 extends ToastErrorCallback {
    final TripPlanInCityActivity activity;

    TripPlanInCityCallback2(TripPlanInCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        onCityLoaded((TripPlanInCity) data);
    }

    public void onCityLoaded(TripPlanInCity tripPlanInCity) {
        activity.applyPlan(tripPlanInCity);
        activity.hideLoading();

    }
}
