/*
 * Renderer for place detail routes: it reads poiId and type, picks either a hotel detail page or a
 * generic detail page, and opens the built URL with Navigator.
 */
package com.taobao.common;

import android.content.Context;
import android.net.Uri;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;

class PoiDetailRouteHandler implements Renderer {
    final LegoRegistrar routeTable;

    PoiDetailRouteHandler(LegoRegistrar routeTable) {
        this.routeTable = routeTable;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback callback) {
       String poiId = uri.getQueryParameter("poiId");
        String type = uri.getQueryParameter("type");
        // Case-sensitive match: only the exact value HOTEL selects the hotel page; "hotel", any
        // other value or a missing type (null) goes to the generic branch.
        if("HOTEL".equals(type)){
            // The hotel URL carries only id; type is not forwarded.
            String url = Schemes.detailUrl.build("hotelDetail")+"?id="+poiId;
            Navigator.open(context, url);
        }else {
            // The generic page gets id and the original type, e.g. type=MUSEUM gives
            // …poiDetail?id=<poiId>&type=MUSEUM.
            String url = Schemes.detailUrl.build("poiDetail")+"?id="+poiId+ "&type="+type;
            Navigator.open(context, url);
        }
    }
}
