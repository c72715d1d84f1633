/*
 * Adapter for the day menu: every row uses the route_item_cr_menu layout and a DayMenuViewHolder
 * given the adapter's items list, and listener is the callback DayMenuClickListener notifies with
 * the chosen day's position.
 */
package com.taobao.route.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.taobao.route.RouteLayout;
import com.taobao.route.dialog.BaseDragAdapter;
import com.taobao.route.pojo.DayView;

import java.util.List;

public class DayMenuAdapter extends BaseDragAdapter<DayView,DayMenuViewHolder> {
    OnDaySelectedListener listener;
    public DayMenuAdapter(@NonNull Context context, @NonNull List<DayView> items, OnDaySelectedListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return RouteLayout.route_item_cr_menu;
    }

    @Override
    public DayMenuViewHolder newViewHolder(int viewType, @NonNull View itemView) {
        return new DayMenuViewHolder(this,itemView,items);
    }
}
