/*
 * Renderer handed to the Router constructor in HomeRouteRegistrar for the com.taobao.home module;
 * rendering shows a short toast made of the route Uri and a fixed marker text naming that module.
 */
package com.taobao.home;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.pnf.dex2jar0;
import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.RouteCallback;

class DefaultRouteHandler implements Renderer {
    /**
     * Registrar that created this handler; render never reads it.
     */
    final HomeRouteRegistrar registrar;

    DefaultRouteHandler(HomeRouteRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override // com.taobao.pandora.lego.Renderer
    public void render(Context context, Uri parameters, RouteCallback callback) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Calls parameters.toString(), so parameters must not be null. The callback is never
        // called.
        Toast.makeText(context, parameters.toString() + "*****this is a default router for ====>com.taobao.home", Toast.LENGTH_SHORT).show();
    }
}
