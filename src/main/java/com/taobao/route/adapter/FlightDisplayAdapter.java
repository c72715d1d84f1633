/*
 * Feeds a draggable list of flight rows, where each item's own displayType picks both the layout
 * and the view holder: 11 gives a header, 12 a transfer leg and 13 a booking footer. The three
 * overrides must stay in step, because getItemViewTypeForItem passes displayType through unchanged
 * and the other two switch on the same numbers.
 */
package com.taobao.route.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.taobao.route.RouteLayout;
import com.taobao.route.dialog.BaseDragAdapter;
import com.taobao.route.dialog.BaseViewHolder;
import com.taobao.route.pojo.FlightDisplayItem;

import java.util.List;

public class FlightDisplayAdapter extends BaseDragAdapter<FlightDisplayItem, BaseViewHolder<FlightDisplayItem>> {

    public FlightDisplayAdapter(@NonNull Context context,
                                @NonNull List<FlightDisplayItem> data) {
        super(context, data);
    }

    // View types: 11 = header, 12 = content, 13 = footer
    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 11) {
            return RouteLayout.route_meta_flight_detail_header;
        } else if (viewType == 12) {
            return RouteLayout.route_item_flight_content;
        } else if (viewType == 13) {
            return RouteLayout.route_item_flight_footer;
        }
        // Any view type other than 11, 12 or 13 gets -1 here and null from newViewHolder, so an
        // item's displayType must be one of these three.
        return -1;
    }

    @Override
    public BaseViewHolder<FlightDisplayItem> newViewHolder(int viewType, @NonNull View view) {
        if (viewType == 11) {
            return new FlightHeaderViewHolder(this, view);
        } else if (viewType == 12) {
            return new FlightTransferViewHolder(this, view);
        } else if (viewType == 13) {
            return new FlightFooterViewHolder(this, view);
        }
        return null;
    }

    @Override
    public int getItemViewTypeForItem(int position) {
        return getItem(position).displayType;
    }

}
