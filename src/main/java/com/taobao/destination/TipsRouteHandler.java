/*
 * Route renderer that reads cityId from the URI and opens TipsActivity for that city; the callback
 * is not used.
 */
package com.taobao.destination;

import android.content.Context;
import android.net.Uri;

import com.taobao.destination.activity.TipsActivity;
import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.RouteCallback;

/**
 * 城市锦囊 Action
 */
class TipsRouteHandler implements Renderer {

    final RouteRegistry owner;

    /**
     * @param owner RouteRegistry
     */
    TipsRouteHandler(RouteRegistry owner) {
        this.owner = owner;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback callback) {
        String cityId = uri.getQueryParameter("cityId");
        // A missing cityId reaches TipsActivity as null and is sent on in its request.
        TipsActivity.launch(context,cityId);
    }
}
