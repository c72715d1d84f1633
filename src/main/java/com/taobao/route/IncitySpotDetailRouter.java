/*
 * Renderer for the "/spot_detail" path that starts IncitySpotDetailActivity via launchActivity; it
 * reads nothing from the URI, so no query parameter reaches the activity through this route.
 */
package com.taobao.route;

import android.content.Context;
import android.net.Uri;

import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;
import com.taobao.route.activity.IncitySpotDetailActivity;

class IncitySpotDetailRouter implements Renderer{
    final RouteRegistry registry;

    IncitySpotDetailRouter(RouteRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback routeCallback) {
        IncitySpotDetailActivity.launchActivity(context, IncitySpotDetailActivity.class);
    }
}
