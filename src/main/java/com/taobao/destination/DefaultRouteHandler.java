/*
 * Fallback route renderer that shows a short toast with the incoming URI text and a fixed marker
 * string. It does not call the callback.
 */
package com.taobao.destination;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.RouteCallback;

/**
 * Default Action
 */
class DefaultRouteHandler implements Renderer {

    /**
     * Registry that created this handler; render never reads it.
     */
    final RouteRegistry owner;

    /**
     * @param owner RouteRegistry
     */
    DefaultRouteHandler(RouteRegistry owner) {
        this.owner = owner;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback callback) {
        Toast.makeText(context, uri.toString() + "*****this is a default router for ====>com.taobao.destination", Toast.LENGTH_SHORT).show();
    }

}
