/*
 * Drag-capable adapter that shows search POI items with one row layout for every view type. It
 * builds each row as a SpotViewHolder tied to the owning spot list fragment. The holder reads that
 * fragment's display flags and hands it to its click and check listeners.
 */
package com.taobao.route.fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.taobao.route.RouteLayout;
import com.taobao.route.dialog.BaseDragAdapter;
import com.taobao.route.dialog.BaseViewHolder;
import com.taobao.route.pojo.SearchPOIItem;

import java.util.List;

class SpotAdapter extends BaseDragAdapter<SearchPOIItem, SpotViewHolder> {

    final SpotListFragment fragment;

    public SpotAdapter(SpotListFragment fragment, @NonNull Context context, @NonNull List<SearchPOIItem> items) {
        super(context, items);
        this.fragment = fragment;
    }

    @Override
    public int getLayoutId(int viewType) {
        return RouteLayout.route_item_spot_list;
    }

    public SpotViewHolder newSpotHolder(int viewType, @NonNull View view) {
        return new SpotViewHolder(fragment, view);
    }

    @Override
    public SpotViewHolder newViewHolder(int viewType, View itemView) {
        return newSpotHolder(viewType, itemView);
    }

}
