/*
 * Renderer that opens no screen: it shows a short Toast made of the destination URI's text
 * followed by a fixed message naming this package. RouteRegistry passes it to the Router
 * constructor.
 */
package com.taobao.route;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.pnf.dex2jar0;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;

class DefaultRouter implements Renderer {
    final RouteRegistry registry;

    DefaultRouter(RouteRegistry registry2) {
        this.registry = registry2;
    }

    @Override
    public void render(Context context, Uri destination, RouteCallback callback) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Toast.makeText(context, destination.toString() + "*****this is a default router for ====>com.taobao.route", Toast.LENGTH_SHORT).show();
    }


}
