/*
 * Responds to item events on the route map screen by showing a fixed notice dialog for every
 * position except 0. Position 0 is ignored.
 */
package com.taobao.route.activity;

import com.taobao.common.ui.widget.dialog.DialogFactory;

import easier.taobao.com.easyadapter.ItemEventListener;

class RouteMapLoadingListener implements ItemEventListener {
    final RouteMapInfoActivity activity;

    RouteMapLoadingListener(RouteMapInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemEvent(int position, Object payload) {
        if (position != 0) {
            DialogFactory. dialogBuilder().setTexts(activity, "提示", "正在景点规划中...")
                    .show();
        }
    }
}
