/*
 * Route renderer that reads the id and name query parameters and opens DestHomeActivity with them;
 * the callback is not used.
 */
package com.taobao.destination;

import android.content.Context;
import android.net.Uri;

import com.taobao.destination.activity.DestHomeActivity;
import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.RouteCallback;

/**
 * 目的地首页 Action
 */
class DestHomeRouteHandler implements Renderer {

    final RouteRegistry owner;

    /**
     * @param owner RouteRegistry
     */
    DestHomeRouteHandler(RouteRegistry owner) {
        this.owner = owner;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback callback) {
        String id = uri.getQueryParameter("id");
        String name = uri.getQueryParameter("name");
        // Either parameter may be null: launch puts a null id as is and skips a null name, so the
        // screen shows "-".
        DestHomeActivity.launch(context,id,name);
    }
}
