/*
 * Takes the hot-city list fetched for the device's coordinates and shows its first entry's name
 * and id as the located city on the location screen, reached through the parent callback. A null
 * or empty list, or a failed request, changes nothing.
 */
package com.taobao.route.activity;

import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.model.HotTouristCityListItem;

class HotCitiesLocationCallback implements ResponseCallback<HotTouristCityListItem[]> {
    final RouteLocationCallback parent;

    HotCitiesLocationCallback(RouteLocationCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(HotTouristCityListItem[] result) {
        handleCities(result);
    }

    public void handleCities(HotTouristCityListItem[] cities) {
        if (cities != null && cities.length > 0) {
            parent.activity.showLocatedCity(cities[0].cityName, cities[0].id);
        }
    }

    @Override
    public void error(NetworkError error) {
    }
}
