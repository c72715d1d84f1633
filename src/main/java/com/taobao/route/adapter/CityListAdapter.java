/*
 * Drag-capable list adapter for hot tourist cities: every row uses one layout and a
 * CityViewHolder, and the selection callback is kept here for holders to reach through their
 * owner.
 */
package com.taobao.route.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.taobao.common.model.HotTouristCityListItem;
import com.taobao.route.RouteLayout;
import com.taobao.route.dialog.BaseDragAdapter;
import com.taobao.route.dialog.BaseViewHolder;

import java.util.List;

public class CityListAdapter extends BaseDragAdapter {
    /**
     * Package-visible so CityClickListener can read it via holder.owner; when it is null, taps are
     * ignored.
     */
    CityClickCallback listener;

    public BaseViewHolder createHolder(int viewType, View itemView) {
        return newViewHolder(viewType, itemView);
    }

    public CityListAdapter(@NonNull Context context, @NonNull List<HotTouristCityListItem> items, CityClickCallback listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return RouteLayout.route_item_location;
    }

    public CityViewHolder newViewHolder(int viewType, @NonNull View itemView) {
        return new CityViewHolder(this, itemView);
    }
}
