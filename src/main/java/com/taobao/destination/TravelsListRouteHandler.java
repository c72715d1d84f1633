/*
 * Route renderer that copies cityId and cityName from the URI into extras and starts
 * TravelsListActivity.
 */
package com.taobao.destination;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.taobao.destination.activity.TravelsListActivity;
import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.RouteCallback;

/**
 * 旅游列表 Action
 */
class TravelsListRouteHandler implements Renderer {

    final RouteRegistry owner;

    /**
     * @param owner RouteRegistry
     */
    TravelsListRouteHandler(RouteRegistry owner) {
        this.owner = owner;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback callback) {
        String cityId = uri.getQueryParameter("cityId");
        String cityName = uri.getQueryParameter("cityName");
        Intent intent = new Intent(context, TravelsListActivity.class);
        // Both extras are put even when null; the activity then builds its city filter as ["null"]
        // and its title as "null城市游记".
        intent.putExtra("cityId", cityId);
        intent.putExtra("cityName", cityName);
        context.startActivity(intent);
    }
}
