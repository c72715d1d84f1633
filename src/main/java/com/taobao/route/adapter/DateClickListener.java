/*
 * Opens the date range picker for the adapter's trip plan when the date area is tapped. It does
 * nothing if editing is blocked or the plan has no tour city list.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.taobao.route.activity.DateRangePickerActivity;

class DateClickListener implements View.OnClickListener {

    final TripPlanAdapter adapter;

    DateClickListener(TripPlanAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.isEditBlocked()) {
            return;
        }
        // Both null levels return silently, while a blocked edit shows a toast first.
        if (null == adapter.tripPlan.tripPlanParameter || null == adapter.tripPlan.tripPlanParameter.tourCityList) {
            return;
        }
        DateRangePickerActivity.launchActivity(adapter.getContext(), adapter.tripPlan);
    }
}
