/*
 * Renderer for the "/fee_preview" path: it reads the "tripPlan" query parameter, runs it through
 * Uri.decode, and hands the resulting string to TotalFeePreviewActivity.start with the caller's
 * context.
 */
package com.taobao.route;

import android.content.Context;
import android.net.Uri;

import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;
import com.taobao.route.activity.TotalFeePreviewActivity;

class FeePreviewRouter implements Renderer{

    final RouteRegistry registry;

    FeePreviewRouter(RouteRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void render(Context context, Uri uri, RouteCallback routeCallback) {
        String tripPlan = uri.getQueryParameter("tripPlan");
        // getQueryParameter has already undone one level of URL escaping; this call undoes
        // another, so a plan sent double-encoded arrives as plain text.
        String decodedPlan = Uri.decode(tripPlan);
        TotalFeePreviewActivity.start(context, decodedPlan);
    }
}
