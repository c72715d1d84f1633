/*
 * Renderer for the spots list of a travel note: it records a button click under a fixed page
 * label, then maps travelNoteID to the id parameter of the spots list URL and opens it.
 */
package com.taobao.common;

import android.content.Context;
import android.net.Uri;

import com.taobao.base.util.ClickType;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;

class SpotsListRouteHandler implements Renderer {
    final LegoRegistrar routeTable;

    SpotsListRouteHandler(LegoRegistrar routeTable) {
        this.routeTable = routeTable;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback callback) {
        // Tracking happens first, on every render call, whatever the query parameters hold.
        TrackUtil.trackClick("POI列表页",ClickType.Button);

        String noteID = uri.getQueryParameter("travelNoteID");
        String url = Schemes.travelsUrl.build("SpotsListActivity")+ "?id="+noteID;
        Navigator.open(context, url);
    }
}
