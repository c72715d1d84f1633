/*
 * Renderer for the "/adjust" path that starts AdjustSpotsActivity; the URI and callback are not
 * read, so query parameters on the route do not reach the activity.
 */
package com.taobao.route;

import android.content.Context;
import android.net.Uri;

import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;
import com.taobao.route.activity.AdjustSpotsActivity;

class AdjustSpotsRouter implements Renderer {
    final RouteRegistry registry;
    AdjustSpotsRouter(RouteRegistry registry)
    {
        this.registry = registry;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback routeCallback) {
        AdjustSpotsActivity.launchActivity(context, AdjustSpotsActivity.class);
    }
}
