/*
 * Opens PoiDetailActivity from a routed URI, passing id and type through and turning the flag
 * parameter into a favorite switch.
 */
package com.taobao.detail;

import android.content.Context;
import android.net.Uri;

import com.taobao.base.util.StringUtil;
import com.taobao.detail.ui.activity.PoiDetailActivity;
import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.RouteCallback;

class PoiDetailRouter implements Renderer {
    final DetailRouteRegistrar host;

    PoiDetailRouter(DetailRouteRegistrar host) {
        this.host = host;
    }

    @Override
    public void render(Context context, Uri request, final RouteCallback callback) {
        String id = request.getQueryParameter("id");
        String type = request.getQueryParameter("type");
        String favoriteStr = request.getQueryParameter("flag");
        // Only the exact lowercase value true turns it on; flag=TRUE, flag=1 or a missing flag all
        // give false.
        boolean startFavorite = !StringUtil.isEmpty(favoriteStr) && favoriteStr.equals("true");
        PoiDetailActivity.start(context, id, type, startFavorite);
    }

}
