/*
 * Retries a failed trip plan load by calling the detail screen's loader again with the trip id and
 * name kept on the failed callback.
 */
package com.taobao.route.activity;

import android.view.View;

class TripPlanRetryClickListener implements View.OnClickListener {
    final TripPlanLoadCallback parentCallback;

    TripPlanRetryClickListener(TripPlanLoadCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public void onClick(View v) {
        parentCallback.activity.loadTripPlanFromData(parentCallback.tripId, parentCallback.tripName);
    }
}
