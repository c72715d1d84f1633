/*
 * Renderer for the "/add_destination" path: render ignores the URI and callback and starts
 * AddDestinationActivity through its launchActivity helper, using the caller's context.
 */
package com.taobao.route;

import android.content.Context;
import android.net.Uri;

import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;
import com.taobao.route.activity.AddDestinationActivity;

class AddDestinationRouter implements Renderer{
    final RouteRegistry registry;

    AddDestinationRouter(RouteRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback routeCallback) {
        AddDestinationActivity.launchActivity(context, AddDestinationActivity.class);
    }
}
