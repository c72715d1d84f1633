/*
 * Holder for the route layout; bindData does nothing, so the inflated view is never changed per
 * item.
 */
package com.taobao.common.ui.viewmaker;

import android.view.View;

import easier.taobao.com.easyadapter.ItemViewHolder;

public class RouteViewHolder extends ItemViewHolder {
    final RouteViewMaker maker;
    public RouteViewHolder(RouteViewMaker maker, View view) {
        super(maker, view);
        this.maker = maker;
    }

    @Override
    public void bindData(Object data, int position) {

    }
}
