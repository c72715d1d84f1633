/*
 * Renderer for this route that opens ChooseDestinationActivity through its launchActivity helper,
 * reading no query parameter from the URI and never invoking the callback.
 */
package com.taobao.route;

import android.content.Context;
import android.net.Uri;

import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.route.activity.ChooseDestinationActivity;

class ChooseDestinationHandler implements Renderer {
    final RouteRegistry registry;
    ChooseDestinationHandler(RouteRegistry registry){
        this.registry = registry;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback callback) {
        ChooseDestinationActivity.launchActivity(context, ChooseDestinationActivity.class);
    }
}
