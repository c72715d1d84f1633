/*
 * Fallback route handler: rather than opening any page, it shows a short toast with the whole URI
 * text plus a fixed suffix, so the routed URI is visible on screen.
 */
package com.taobao.travels;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;

/**
 * 默认的路由处理
 *
 */
class DefaultRouteHandler implements Renderer {
    final RouteRegistry router;
    DefaultRouteHandler(RouteRegistry router) {
        this.router = router;
    }

    @Override
    public void render(Context content, Uri uri, RouteCallback callback) {
        Toast.makeText(content, uri.toString() + "*****this is a default router for ====>com.taobao.travels", Toast.LENGTH_SHORT).show();
    }
}
