/*
 * Route renderer that starts DestSelectActivity, passing on the optional from query parameter as
 * an extra.
 */
package com.taobao.destination;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.taobao.destination.activity.DestSelectActivity;
import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.RouteCallback;

/**
 * 目的地选择 Action
 */
class DestSelectRouteHandler implements Renderer {

    final RouteRegistry owner;

    /**
     * @param owner RouteRegistry
     */
    DestSelectRouteHandler(RouteRegistry owner) {
        this.owner = owner;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback callback) {
        String from = uri.getQueryParameter("from");
        Intent intent = new Intent(context, DestSelectActivity.class);
        // The extra is set only when present, because DestSelectActivity treats any non-null from
        // value, even an empty one, as the external mode with search and GPS.
        if (from != null) {
            intent.putExtra("from", from);
        }
        context.startActivity(intent);
    }
}
