/*
 * Renderer that reads cityId, playDays and title from the URI and starts TripPlanInCityActivity,
 * passing a day count only when playDays parses as an integer.
 */
package com.taobao.route;

import android.content.Context;
import android.net.Uri;

import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.route.activity.TripPlanInCityActivity;

class TripPlanInCityHandler implements Renderer {

    final RouteRegistry registry;

    TripPlanInCityHandler(RouteRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback callback) {
        String cityId = uri.getQueryParameter("cityId");
        String playDays = uri.getQueryParameter("playDays");
        String destName = uri.getQueryParameter("title");
        // cityId and title go through as read, null when absent; only playDays is checked.
        if (playDays == null) {
            TripPlanInCityActivity.start(context, cityId, destName);
        } else {
            Integer days;
            // A value such as "three" falls back to the overload without days, exactly as a
            // missing playDays does, so a bad number never stops the screen from opening.
            try {
                days = Integer.valueOf(playDays);
            } catch (NumberFormatException e) {
                TripPlanInCityActivity.start(context, cityId, destName);
                return;
            }
            TripPlanInCityActivity.start(context, cityId, destName, days);
        }
    }
}
