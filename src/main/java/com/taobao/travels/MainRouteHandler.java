/*
 * Route handler that opens MainActivity with an explicit intent built on the given context; the
 * URI and callback play no part in the result.
 */
package com.taobao.travels;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;

/**
 * 能打开Main页面的Handler
 *
 */
class MainRouteHandler implements Renderer {
    final RouteRegistry router;
    MainRouteHandler(RouteRegistry router) {
        this.router = router;
    }

    @Override
    public void render(Context content, Uri uri, RouteCallback callback) {
        content.startActivity(new Intent(content, MainActivity.class));
    }
}
