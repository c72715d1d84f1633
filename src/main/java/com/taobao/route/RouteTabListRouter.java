/*
 * Renderer for the "/spot_list" path that starts RouteTabListActivity via launchActivity with the
 * caller's context; the URI query and the callback are not read.
 */
package com.taobao.route;

import android.content.Context;
import android.net.Uri;

import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;
import com.taobao.route.activity.RouteTabListActivity;

class RouteTabListRouter implements Renderer {
    final RouteRegistry registry;

    RouteTabListRouter(RouteRegistry registry) {
        this.registry = registry;
    }


    @Override
    public void render(Context context, Uri uri, RouteCallback routeCallback) {
        RouteTabListActivity.launchActivity(context, RouteTabListActivity.class);
    }
}
