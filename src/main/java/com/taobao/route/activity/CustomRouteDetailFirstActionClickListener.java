/*
 * Click handler for the first action that toggles the detail activity's drawer; the second action
 * handler does the same.
 */
package com.taobao.route.activity;

import android.view.View;

 class CustomRouteDetailFirstActionClickListener implements View.OnClickListener {
     CustomRouteDetailFirstActionClickListener(CustomRouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleDrawer();
    }

    final CustomRouteDetailActivity activity;
}
