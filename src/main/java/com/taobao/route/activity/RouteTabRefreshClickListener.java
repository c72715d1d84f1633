/*
 * Click handler that makes RouteTabListActivity send its currently selected POIs; the clicked view
 * itself is not inspected.
 */
package com.taobao.route.activity;

import android.view.View;

class RouteTabRefreshClickListener implements View.OnClickListener{

    final RouteTabListActivity activity;

    RouteTabRefreshClickListener(RouteTabListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendSelectedPois();
    }
}
