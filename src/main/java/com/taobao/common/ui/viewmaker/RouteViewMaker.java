/*
 * Item delegate that inflates common_view_route into the parent without attaching it, and wraps it
 * in a RouteViewHolder.
 */
package com.taobao.common.ui.viewmaker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.common.R;

import easier.taobao.com.easyadapter.ItemViewHolder;
import easier.taobao.com.easyadapter.ItemDelegate;

public class RouteViewMaker extends ItemDelegate {
    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new RouteViewHolder(this, inflater.inflate(R.layout.common_view_route, parent, false));
    }
}
