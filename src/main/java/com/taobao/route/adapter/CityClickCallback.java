/*
 * Receives the name and id of the tapped city row.
 */
package com.taobao.route.adapter;

import android.support.annotation.NonNull;

public interface CityClickCallback {
    void onCitySelected(@NonNull String cityName, @NonNull String cityId);
}
