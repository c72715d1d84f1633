/*
 * Reads five query parameters from a routed URI, each null when absent, and passes them in order
 * to RateActivity.start without converting any of them.
 */
package com.taobao.detail;

import android.content.Context;
import android.net.Uri;

import com.taobao.detail.ui.activity.RateActivity;
import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.RouteCallback;

class RateRouter implements Renderer {
    final DetailRouteRegistrar host;

    RateRouter(DetailRouteRegistrar host) {
        this.host = host;
    }

    @Override
    public void render(Context base, Uri request, RouteCallback callback) {
        // Android's getQueryParameter decodes percent-escapes and returns the first value when a
        // key repeats.
        String id = request.getQueryParameter("id");
        String type = request.getQueryParameter("type");
        String imageUrl = request.getQueryParameter("imageUrl");
        String name = request.getQueryParameter("name");
        String enName = request.getQueryParameter("enName");
        RateActivity.start(base, id, type, imageUrl, name, enName);
    }
}
