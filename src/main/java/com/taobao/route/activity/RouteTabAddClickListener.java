/*
 * Click handler that asks RouteTabListActivity to open its city page; it keeps no state beyond the
 * activity reference.
 */
package com.taobao.route.activity;

import android.view.View;

class RouteTabAddClickListener implements View.OnClickListener{

    final RouteTabListActivity activity;

    RouteTabAddClickListener(RouteTabListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openCityPage();

    }
}
