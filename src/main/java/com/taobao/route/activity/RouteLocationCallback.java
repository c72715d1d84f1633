/*
 * Passes device location results to the location screen. A fix starts a departure-city lookup by
 * coordinates, answered through HotCitiesLocationCallback, and shows nearby cities. An error shows
 * its message and still reads the screen's intent data.
 */
package com.taobao.route.activity;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.taobao.base.location.LocationCallback;
import com.taobao.base.location.LocationInfo;
import com.taobao.route.biz.DepartureCityLoader;

class RouteLocationCallback implements LocationCallback {
    final RouteLocationActivity activity;

    RouteLocationCallback(RouteLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocation(@NonNull LocationInfo result) {
        try {
            // The lookup starts before nearby cities are shown; an exception from either call is
            // printed and swallowed, so it does not reach the location service.
            DepartureCityLoader.loadDepartureCities(result.longitude, result.latitude,
                    new HotCitiesLocationCallback(this));
            activity.showNearbyCities(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(@Nullable String msg, int errorCode) {
        if (msg != null) {
            activity.showToast(msg);
        }

        // The toast is skipped when msg is null, but the intent data is still read.
        activity.readIntentData();
    }
}
