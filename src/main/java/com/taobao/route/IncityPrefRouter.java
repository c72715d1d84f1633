/*
 * Renderer for the "/incity_pref" path that starts IncityPrefChooseActivity via launchActivity
 * with the caller's context; the URI and callback are not read, so the screen opens the same way
 * for any query.
 */
package com.taobao.route;

import android.content.Context;
import android.net.Uri;

import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;
import com.taobao.route.activity.IncityPrefChooseActivity;

class IncityPrefRouter implements Renderer {
    final RouteRegistry registry;
    IncityPrefRouter(RouteRegistry registry)
    {
        this.registry = registry;
    }
    @Override
    public void render(Context context, Uri uri, RouteCallback routeCallback) {
        IncityPrefChooseActivity.launchActivity(context, IncityPrefChooseActivity.class);
    }
}
