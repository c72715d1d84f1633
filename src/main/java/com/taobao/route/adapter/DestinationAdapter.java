/*
 * Drag-capable adapter for destination tiles: every row is inflated from route_item_destination
 * and bound by a DestinationViewHolder, whatever the view type.
 */
package com.taobao.route.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.taobao.route.RouteLayout;
import com.taobao.route.dialog.BaseDragAdapter;
import com.taobao.route.dialog.BaseViewHolder;

import java.util.List;

public class DestinationAdapter extends BaseDragAdapter {
    @Override
    public BaseViewHolder newViewHolder(int type, View view) {
        // Delegates to createHolder, which ignores the type and always builds the same holder.
        return createHolder(type, view);
    }

    public DestinationAdapter(@NonNull Context context, @NonNull List datas) {
        super(context, datas);
    }

    @Override
    public int getLayoutId(int viewType) {
        return RouteLayout.route_item_destination;
    }

    public DestinationViewHolder createHolder(int type, @NonNull View view) {
        return new DestinationViewHolder(this, view);
    }


}
