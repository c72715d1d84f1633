/*
 * Click handler that finishes the route detail activity on any tap, with no tracking or
 * confirmation step.
 */
package com.taobao.route.activity;

import android.view.View;

 class CustomRouteDetailCloseListener implements View.OnClickListener {
     CustomRouteDetailCloseListener(CustomRouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

    final CustomRouteDetailActivity activity;
}
