/*
 * Opens a detail page for a route's POI as a scenic area. It builds the same "poiDetail" URL as
 * the restaurant listener, with type SCENIC_AREA and id set to route.poiId, then passes it to
 * Navigator.open.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;
import com.taobao.route.pojo.Route;

class ScenicAreaClickListener implements View.OnClickListener {


    final RouteListAdapter adapter;

    final Route route;

    ScenicAreaClickListener(RouteListAdapter adapter, Route route) {
        this.adapter = adapter;
        this.route = route;
    }


    @Override
    public void onClick(View v) {

        Navigator.open(v.getContext(), Schemes.detailUrl.buildUrl("poiDetail") + "?type=SCENIC_AREA&id=" + route.poiId);


    }

}
