/*
 * Renderer bound to the /main route of the home Router; rendering starts MainActivity from the
 * given context.
 */
package com.taobao.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pnf.dex2jar0;
import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.RouteCallback;

class MainActivityRouteHandler implements Renderer {
    final HomeRouteRegistrar registrar;

    MainActivityRouteHandler(HomeRouteRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override // com.taobao.pandora.lego.Renderer
    public void render(Context context, Uri parameters, RouteCallback callback) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Uses only context; the Uri and callback are ignored, so no route data reaches the
        // activity.
        context.startActivity(new Intent(context, MainActivity.class));
    }
}
