/*
 * Confirmation button handler that asks MyRouteFragment to delete the route on the current page.
 */
package com.taobao.route.fragment;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final MyRouteFragment fragment;

    DeleteClickListener(MyRouteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.deleteRoute();
    }
}
