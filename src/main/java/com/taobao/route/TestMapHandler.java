/*
 * Renderer for this route that starts TestMapActivity through its start helper, reading no query
 * parameter from the URI and never invoking the callback.
 */
package com.taobao.route;

import android.content.Context;
import android.net.Uri;

import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.route.activity.TestMapActivity;

class TestMapHandler implements Renderer {
    final RouteRegistry registry;
    TestMapHandler(RouteRegistry registry){
        this.registry = registry;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback callback) {
        TestMapActivity.start(context);
    }
}
