/*
 * Click handler that opens the hotel detail page by navigating to the "hotelDetail" URL built from
 * Schemes.detailUrl with the route's poiId appended as the id query parameter.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;
import com.taobao.route.pojo.Route;

class HotelDetailClickListener implements View.OnClickListener {
    final RouteListAdapter adapter;
    final Route route;
    HotelDetailClickListener(RouteListAdapter adapter,Route route){
        this.adapter = adapter;
        this.route = route;
    }
    @Override
    public void onClick(View v) {
        Navigator.open(v.getContext(), Schemes.detailUrl.buildUrl("hotelDetail") + "?id=" + route.poiId);
    }
}
