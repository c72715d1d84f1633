/*
 * Feeds a draggable fee list with two row kinds, chosen per item. An item with a non-null
 * transItem becomes a transport row (type 101), and any other item becomes a hotel row (type 100).
 * It also offers package-level helpers to show link options for a URL, to open a booking web page
 * under a fixed title, and to request a data refresh by posting a RefreshDataEvent on the default
 * EventBus.
 */
package com.taobao.route.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.taobao.route.RouteLayout;
import com.taobao.route.biz.RouteNavigator;
import com.taobao.route.biz.event.RefreshDataEvent;
import com.taobao.route.dialog.BaseDragAdapter;
import com.taobao.route.dialog.BaseViewHolder;
import com.taobao.route.pojo.TotalFeeListItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TotalFeeAdapter extends BaseDragAdapter<TotalFeeListItem, BaseViewHolder<TotalFeeListItem>> {

    public TotalFeeAdapter(@NonNull Context context,
                           @NonNull List<TotalFeeListItem> data) {
        super(context, data);
    }

    // View types: 100 = hotel, 101 = transport
    @Override
    public int getLayoutId(int viewType) {
        // Only 100 is tested, so every other type, including 101, gets the transport layout;
        // newViewHolder follows the same rule.
        if(100 == viewType) {
            return RouteLayout.route_item_hotel_fee;
        } else {
            return RouteLayout.route_item_transport_fee;
        }
    }

    @Override
    public BaseViewHolder<TotalFeeListItem> newViewHolder(int viewType, @NonNull View view) {
        if(100 == viewType) {
            return new HotelViewHolder(this, view);
        } else {
            return new TransViewHolder(this, view);
        }
    }

    @Override
    public int getItemViewTypeForItem(int position) {
        if(getItem(position).transItem != null) {
            return 101;
        } else {
            return 100;
        }
    }

    void openUrl(@NonNull String url) {
        RouteNavigator.showLinkOptions(getContext(), url);
    }

    void openBooking(@NonNull String url) {
        RouteNavigator.openWebPage(getContext(), "预订", url);
    }

    /**
     * The post returns at once, and the reload is left to whatever subscribes to RefreshDataEvent
     * on the default bus.
     */
    final void refreshData() {
        EventBus.getDefault().post(new RefreshDataEvent(1));
    }

}
