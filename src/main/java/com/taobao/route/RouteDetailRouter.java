/*
 * Renderer for the "/route_detail" path: it requires non-empty "type" and "data" query parameters
 * and starts RouteDetailActivity with them, otherwise it shows an invalid-parameters toast.
 */
package com.taobao.route;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.pnf.dex2jar0;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;
import com.taobao.route.activity.RouteDetailActivity;

class RouteDetailRouter implements Renderer {
    final RouteRegistry registry;

    RouteDetailRouter(RouteRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback routeCallback) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        String type = uri.getQueryParameter("type");
        String data = uri.getQueryParameter("data");

        if(!TextUtils.isEmpty(type) && !TextUtils.isEmpty(data)) {
            // type.equals cannot throw here because the check above rules out null. Only
            // "from_article" gets its data run through Uri.decode and passed as a route id; any
            // other type, for example "share", passes data unchanged.
            if (type.equals("from_article")) {
                String routeId = Uri.decode(data);
                RouteDetailActivity.start(context, type, routeId);
            } else {
                RouteDetailActivity.start(context, type, data);
            }
        }
        else{
            AiTripToast.showToast(context, "参数不合法...");
        }
    }
}
