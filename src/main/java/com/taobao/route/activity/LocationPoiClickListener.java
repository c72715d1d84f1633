/*
 * On click, passes a fixed POI name and address to the location screen's selectCity.
 * RouteLocationSelectListener calls the same method with a city name and id.
 */
package com.taobao.route.activity;

import android.view.View;

class LocationPoiClickListener implements View.OnClickListener {
    final RouteLocationActivity activity;
    final String poiName;
    final String poiAddress;

    LocationPoiClickListener(RouteLocationActivity activity,
                             String poiName, String poiAddress) {
        this.activity = activity;
        this.poiName = poiName;
        this.poiAddress = poiAddress;
    }

    @Override
    public void onClick(View v) {
        activity.selectCity(poiName, poiAddress);
    }
}
