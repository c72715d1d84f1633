/*
 * Renderer for destination routes: it copies the cityId query parameter into the id parameter of
 * the destination page URL and opens that URL with Navigator.
 */
package com.taobao.common;

import android.content.Context;
import android.net.Uri;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;

class DestinationRouteHandler implements Renderer {
    final LegoRegistrar routeTable;

    DestinationRouteHandler(LegoRegistrar routeTable) {
        this.routeTable = routeTable;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback callback) {
        // The value is read already decoded from the incoming route and renamed to id for the
        // target page.
        String id = uri.getQueryParameter("cityId");
        String url = Schemes.destinationUrl.build("dest")+ "?id="+id;
        Navigator.open(context, url);
    }
}
