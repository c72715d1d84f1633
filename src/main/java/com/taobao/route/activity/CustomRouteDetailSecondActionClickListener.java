/*
 * Click handler for the second action that toggles the detail activity's drawer, the same as the
 * first action handler.
 */
package com.taobao.route.activity;

import android.view.View;

 class CustomRouteDetailSecondActionClickListener implements View.OnClickListener {
     CustomRouteDetailSecondActionClickListener(CustomRouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleDrawer();
    }

    final CustomRouteDetailActivity activity;
}
