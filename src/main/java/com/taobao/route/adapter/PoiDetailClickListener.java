/*
 * Opens a detail page for a route's POI as a restaurant. The Schemes detail URL for "poiDetail"
 * gets a query with type RESTAURANT and id set to route.poiId, and the result is passed to
 * Navigator.open.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;
import com.taobao.route.pojo.Route;

class PoiDetailClickListener implements View.OnClickListener {


    final RouteListAdapter adapter;

    final Route route;

    PoiDetailClickListener(RouteListAdapter adapter, Route route) {
        this.adapter = adapter;
        this.route = route;
    }


    @Override
    public void onClick(View v) {

        Navigator.open(v.getContext(), Schemes.detailUrl.buildUrl("poiDetail") + "?type=RESTAURANT&id=" + route.poiId);


    }

}
