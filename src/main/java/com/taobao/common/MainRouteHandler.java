/*
 * Renderer that ignores the route URI and starts MainActivity from the given context.
 */
package com.taobao.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;

class MainRouteHandler implements Renderer {
    final LegoRegistrar routeTable;

    MainRouteHandler(LegoRegistrar routeTable) {
        this.routeTable = routeTable;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback callback) {
        // An explicit intent, so the result depends on no query parameter and no callback.
        context.startActivity(new Intent(context, MainActivity.class));
    }
}
