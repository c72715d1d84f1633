package com.taobao.common.ui.viewmaker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.common.R;

import easier.taobao.com.easyadapter.ViewHolder;
import easier.taobao.com.easyadapter.ViewMaker;

/**
 * Inflates common_view_route rows; RouteViewHolder binds no data, so the layout is shown as it is.
 */
public class RouteViewMaker extends ViewMaker {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new RouteViewHolder(this, inflater.inflate(R.layout.common_view_route, parent, false));
    }
}
