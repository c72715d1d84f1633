/*
 * Maps a routed URI's query parameters onto HotelDetailActivity.start, filling in defaults for
 * days and confirm; id, dateShow and cityId stay null when absent.
 */
package com.taobao.detail;

import android.content.Context;
import android.net.Uri;

import com.taobao.common.utils.NumberParser;
import com.taobao.detail.ui.activity.HotelDetailActivity;
import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.RouteCallback;

class HotelDetailRouter implements Renderer {
    final DetailRouteRegistrar host;

    HotelDetailRouter(DetailRouteRegistrar host) {
        this.host = host;
    }

    @Override
    public void render(Context context, Uri request, RouteCallback callback) {
        String tripPlan = Uri.decode(request.getQueryParameter("tripPlan"));
        // days falls back to 1 through parseIntOrDefault. Android's getBooleanQueryParameter gives
        // false for confirm=false or confirm=0 in any letter case, true for any other present
        // value such as confirm=yes, and false when confirm is missing.
        HotelDetailActivity.start(context,
                                  request.getQueryParameter("id"),
                                  request.getQueryParameter("dateShow"),
                                  NumberParser.parseIntOrDefault(request.getQueryParameter("days"), 1),
                                  request.getBooleanQueryParameter("confirm", false),
                                  request.getQueryParameter("cityId"),
                tripPlan);
    }

}
