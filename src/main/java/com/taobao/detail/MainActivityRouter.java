/*
 * Ignores the routed URI and its callback, and opens MainActivity with an explicit intent built
 * from the given context.
 */
package com.taobao.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.RouteCallback;

class MainActivityRouter implements Renderer {
    final DetailRouteRegistrar host;

    MainActivityRouter(DetailRouteRegistrar host) {
        this.host = host;
    }

    @Override
    public void render(Context context, Uri request, RouteCallback callback) {
        context.startActivity(new Intent(context, MainActivity.class));
    }
}
