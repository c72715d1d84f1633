/*
 * Renderer that PersonRouteModule binds to the "/main" path of the com.taobao.person router;
 * render starts MainActivity from the given context and leaves uri and routeCallback unused.
 */
package com.taobao.person;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pnf.dex2jar0;
import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.RouteCallback;

class MainRouteHandler implements Renderer {
    final PersonRouteModule module;

    MainRouteHandler(PersonRouteModule module) {
        this.module = module;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback routeCallback) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        context.startActivity(new Intent(context, MainActivity.class));
        return;
    }
}
