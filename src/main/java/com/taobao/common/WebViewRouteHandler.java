/*
 * Renderer that hands the whole route URI, as a string, to CommonWebViewActivity under its URL
 * extra and starts that activity.
 */
package com.taobao.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.taobao.common.ui.activity.CommonWebViewActivity;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;

class WebViewRouteHandler implements Renderer {
    final LegoRegistrar routeTable;

    WebViewRouteHandler(LegoRegistrar routeTable) {
        this.routeTable = routeTable;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback callback) {
        Intent intent = new Intent();
        intent.setClass(context,CommonWebViewActivity.class);
        // Unlike WebViewTitleRouteHandler, the complete URI string is passed rather than a url
        // query parameter.
        intent.putExtra(CommonWebViewActivity.URL,uri.toString());
        context.startActivity(intent);
    }
}
