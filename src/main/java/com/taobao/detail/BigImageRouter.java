/*
 * Opens the image viewer for a routed URI by reading its query parameters and passing them to
 * BigImageActivity.start. Only position is converted; the other values are passed through
 * unchanged and are null when absent. The callback is not called here.
 */
package com.taobao.detail;

import android.content.Context;
import android.net.Uri;

import com.taobao.detail.ui.activity.BigImageActivity;
import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.RouteCallback;

import mtopsdk.common.util.StringUtils;

class BigImageRouter implements Renderer {
    final DetailRouteRegistrar host;

    BigImageRouter(DetailRouteRegistrar host) {
        this.host = host;
    }

    @Override
    public void render(Context context, Uri request, RouteCallback callback) {
        // getQueryParameter has already percent-decoded imagesJson, and nothing here checks that
        // it is valid JSON.
        String imagesJson =
                request.getQueryParameter("imagesJson");
        String authorName = request.getQueryParameter("nick");
        String time = request.getQueryParameter("time");
        String from = request.getQueryParameter("from");
        String positionStr = request.getQueryParameter("position");
        // A missing or empty position opens the first image. A non-numeric value makes
        // Integer.parseInt throw NumberFormatException, which also opens the first image.
        int position = 0;
        if (!StringUtils.isEmpty(positionStr)) {
            try {
                position = Integer.parseInt(positionStr);
            } catch (NumberFormatException e) {
                position = 0;
            }
        }
        BigImageActivity.start(context, imagesJson, position, authorName, time, from);
    }
}
