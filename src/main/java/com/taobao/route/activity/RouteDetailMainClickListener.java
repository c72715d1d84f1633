/*
 * Navigates from the route detail screen to the app's main page, choosing a tab through a query
 * parameter on the URL built by the scheme helper.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class RouteDetailMainClickListener implements View.OnClickListener {
    final RouteDetailActivity activity;

    RouteDetailMainClickListener(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Navigator.open(v.getContext(), Schemes.aitripUrl.buildUrl("main?tab=3"));
    }
}
