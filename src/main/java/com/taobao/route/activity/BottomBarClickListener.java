/*
 * Click handler that sends every tap to the activity's onConfirm, whatever the concrete bottom-bar
 * activity defines that to do.
 */
package com.taobao.route.activity;

import android.view.View;

 class BottomBarClickListener implements View.OnClickListener {
     BottomBarClickListener(BaseRouteWithBottomBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onConfirm();
    }

    final BaseRouteWithBottomBarActivity activity;
}
