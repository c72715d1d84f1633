/*
 * Fallback renderer for the com.taobao.person router: PersonRouteModule passes it to the Router
 * constructor, and render answers each request with a short toast.
 */
package com.taobao.person;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.pnf.dex2jar0;
import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.RouteCallback;

class DefaultRouteHandler implements Renderer {
    final PersonRouteModule module;

    DefaultRouteHandler(PersonRouteModule module) {
        this.module = module;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback routeCallback) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // The toast shows the URI's full string form followed by fixed text, and routeCallback is
        // never invoked.
        Toast.makeText(context, uri.toString() + "*****" + "this is a default router for ====>" + "com.taobao.person", Toast.LENGTH_SHORT).show();
    }
}
