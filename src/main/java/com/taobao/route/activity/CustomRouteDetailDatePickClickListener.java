/*
 * Click handler that opens the date range picker, passing the route detail activity as the
 * launching context.
 */
package com.taobao.route.activity;

import android.view.View;

 class CustomRouteDetailDatePickClickListener implements View.OnClickListener {
     CustomRouteDetailDatePickClickListener(CustomRouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DateRangePickerActivity.launchActivity(activity);
    }

    final CustomRouteDetailActivity activity;
}
