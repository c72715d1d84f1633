/*
 * Route handler that opens Onekey2RouteActivity, passing the URI's id query parameter to its
 * startActivity helper.
 */
package com.taobao.travels;

import android.content.Context;
import android.net.Uri;

import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;
import com.taobao.travels.ui.activity.Onekey2RouteActivity;

/**
 * 打开Onekey2RouteActivity的Handler
 *
 */
class Onekey2RouteHandler implements Renderer {
    final RouteRegistry router;

    Onekey2RouteHandler(RouteRegistry router) {
        this.router = router;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback callback) {
        // Only id is read; an absent id is passed as null, and other query parameters are ignored.
        Onekey2RouteActivity.startActivity(context, uri.getQueryParameter("id"));
    }
}
