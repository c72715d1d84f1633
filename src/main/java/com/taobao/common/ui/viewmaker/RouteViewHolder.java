package com.taobao.common.ui.viewmaker;

import android.view.View;

import easier.taobao.com.easyadapter.ViewHolder;

public class RouteViewHolder extends ViewHolder {
    final RouteViewMaker maker;
    public RouteViewHolder(RouteViewMaker maker, View view) {
        super(maker, view);
        this.maker = maker;
    }

    /**
     * Binds nothing; every row shows the static layout whatever the data.
     */
    @Override
    public void bind(Object data, int position) {

    }
}
