/*
 * Renderer that opens CommonWebViewActivity through its static starter, taking the target address
 * and the page title from the url and title query parameters of the route.
 */
package com.taobao.common;

import android.content.Context;
import android.net.Uri;

import com.taobao.common.ui.activity.CommonWebViewActivity;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;

class WebViewTitleRouteHandler implements Renderer {
    final LegoRegistrar routeTable;

    WebViewTitleRouteHandler(LegoRegistrar routeTable) {
        this.routeTable = routeTable;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback callback) {
        // Both values come back decoded; either is null when absent and is passed on as such.
        String url = uri.getQueryParameter("url");
        String title = uri.getQueryParameter("title");
        CommonWebViewActivity.startActivity(context,url,title);
    }
}
