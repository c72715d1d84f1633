/*
 * Renderer that opens CustomRouteDetailActivity for the route's "id" query parameter parsed as a
 * long, and shows an invalid-parameter toast instead when the id is missing or unusable.
 */
package com.taobao.route;

import android.content.Context;
import android.net.Uri;

import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.route.activity.CustomRouteDetailActivity;

class CustomRouteDetailHandler implements Renderer {
    final RouteRegistry registry;
    CustomRouteDetailHandler(RouteRegistry registry){
        this.registry = registry;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback callback) {
        String id = uri.getQueryParameter("id");
        if (id != null) {
            // Long.valueOf rejects values such as "abc" or "12.5"; because the catch is broad, any
            // exception thrown while launching also ends in the same toast.
            try {
                CustomRouteDetailActivity.launchActivity(context, Long.valueOf(id));
            } catch (Exception e) {
                AiTripToast.showToast(context, "参数不合法");
            }
        } else {
            AiTripToast.showToast(context, "参数不合法");
        }

    }
}
