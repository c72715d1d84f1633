/*
 * Route handler that opens the spots list page, forwarding the URI's id query parameter to
 * SpotsListActivity.startActivity.
 */
package com.taobao.travels;

import android.content.Context;
import android.net.Uri;

import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;
import com.taobao.travels.ui.activity.SpotsListActivity;

/**
 * 用来打开具体的页面
 *
 */
class SpotsListRouteHandler implements Renderer {

    final RouteRegistry router;

    SpotsListRouteHandler(RouteRegistry router) {
        this.router = router;
    }

    /**
     * 这里我们只是简单使用startActivity
     */
    @Override
    public void render(Context context, Uri uri, RouteCallback callback) {
        // Other query parameters are dropped; without an id parameter the activity receives null.
        SpotsListActivity.startActivity(context, uri.getQueryParameter("id"));
    }

}
