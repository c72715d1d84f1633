/*
 * Fallback renderer for the login module's router: for a uri with no matching route it only shows
 * a short toast with the uri and a default-router note, and never uses the callback.
 */
package com.taobao.login;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;

class DefaultRouteHandler implements Renderer {
    final RouterRegistrar initializer;

    DefaultRouteHandler(RouterRegistrar initializer) {
        this.initializer = initializer;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback callback) {
        Toast.makeText(context, uri.toString() + "*****this is a default router for ====>com.taobao.login", Toast.LENGTH_SHORT).show();
    }
}
