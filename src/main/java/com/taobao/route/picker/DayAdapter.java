/*
 * Item delegate that builds day rows for the picker list.
 */
package com.taobao.route.picker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.route.RouteLayout;

import easier.taobao.com.easyadapter.ItemDelegate;
import easier.taobao.com.easyadapter.ItemViewHolder;

public class DayAdapter extends ItemDelegate {
    public DayAdapter() {
    }

    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new DayViewHolder(this, inflater.inflate(RouteLayout.route_view_day, parent, false));
    }
}
