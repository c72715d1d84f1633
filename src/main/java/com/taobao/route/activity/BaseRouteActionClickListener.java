/*
 * Click handler that hides the activity's tips on any tap, whichever view fired the click.
 */
package com.taobao.route.activity;

import android.view.View;

 class BaseRouteActionClickListener implements View.OnClickListener {
     BaseRouteActionClickListener(BaseRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideTips();
    }

    final BaseRouteActivity activity;
}
