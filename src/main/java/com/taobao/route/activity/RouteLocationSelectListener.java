/*
 * Forwards a city tapped in the city list adapter to the location screen's selectCity, passing the
 * name and id through unchanged.
 */
package com.taobao.route.activity;

import android.support.annotation.NonNull;

import com.taobao.route.adapter.CityClickCallback;

class RouteLocationSelectListener implements CityClickCallback {
    final RouteLocationActivity activity;

    RouteLocationSelectListener(RouteLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCitySelected(@NonNull String name, @NonNull String id) {
        activity.selectCity(name, id);
    }
}
