/*
 * Opens the custom-route page for a route row by appending the row's id to a fixed custom_route
 * URL; for example, id 7 ends the URL with ?id=7.
 */
package com.taobao.filter.viewmodel;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.utils.UrlRouter;

class RouteClickListener implements View.OnClickListener {
    final RouteViewModel routeViewModel;

    RouteClickListener(RouteViewModel routeViewModel) {
        this.routeViewModel = routeViewModel;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        UrlRouter.openUrl(v.getContext(),
                "aitrip://com.taobao.route/custom_route?id=" + routeViewModel.id);
    }
}
