/*
 * Renderer for this route that opens DateRangePickerActivity through its launchActivity helper,
 * reading no query parameter from the URI and never invoking the callback.
 */
package com.taobao.route;

import android.content.Context;
import android.net.Uri;

import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.route.activity.DateRangePickerActivity;

class DateRangePickerHandler implements Renderer {

    final RouteRegistry registry;
    DateRangePickerHandler(RouteRegistry registry){
        this.registry = registry;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback callback) {
        DateRangePickerActivity.launchActivity(context, DateRangePickerActivity.class);
    }
}
