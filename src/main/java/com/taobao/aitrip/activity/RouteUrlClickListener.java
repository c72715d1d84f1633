/*
 * Generic click handler that opens the route URL it was built with through the navigator, using
 * the activity as context; the URL is fixed at construction.
 */
package com.taobao.aitrip.activity;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.pandora.lego.Navigator;

class RouteUrlClickListener implements View.OnClickListener {

    final DemoActivity activity;
    final String url;

    RouteUrlClickListener(DemoActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Navigator.open(activity, url);
    }
}
