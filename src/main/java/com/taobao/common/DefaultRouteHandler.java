/*
 * Fallback Renderer that navigates nowhere and only shows a short toast with the full route URI
 * followed by fixed marker text. It reads nothing from the URI beyond its string form.
 */
package com.taobao.common;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;

class DefaultRouteHandler implements Renderer {
    final LegoRegistrar routeTable;

    DefaultRouteHandler(LegoRegistrar routeTable) {
        this.routeTable = routeTable;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback callback) {
        Toast.makeText(context,uri.toString() + "*****this is a default router for ====>com.taobao.common",Toast.LENGTH_SHORT).show();
    }
}
