/*
 * Draggable list adapter for AdjustItem rows that sorts each item into one of three view types (10
 * header, 11 transport, 12 spot), maps those to their layouts and builds AdjustViewHolder
 * instances. appendSpotsToHeader inserts spot rows while adding their spend time onto a header's
 * running total, and the static helpers split a duration in minutes into whole hours and leftover
 * ten-minute steps.
 */
package com.taobao.route.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.taobao.base.log.LogUtil;
import com.taobao.route.RouteLayout;
import com.taobao.route.biz.TripPlanInCityService;
import com.taobao.route.dialog.DragStartListener;
import com.taobao.route.dialog.DraggableAdapter;
import com.taobao.route.pojo.AdjustItem;

import java.util.List;

public class AdjustItemAdapter extends DraggableAdapter<AdjustItem> {

    /**
     * Fixed labels: hourLabels covers 0 to 9 hours, minuteLabels six ten-minute steps from 00 to
     * 50.
     */
    static final String[] hourLabels = {"0h", "1h", "2h", "3h", "4h", "5h", "6h", "7h", "8h", "9h"};
    static final String[] minuteLabels = {"00min", "10min", "20min", "30min", "40min", "50min"};

    public AdjustItemAdapter(@NonNull Context context, @NonNull DragStartListener startDragListener, @NonNull List<AdjustItem> items) {
        super(context, startDragListener, items);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Any viewType other than 10, 11 or 12, including the -1 from getItemViewTypeForItem,
        // yields -1.
        int layout = -1;
        switch (viewType) {
            case 10: //header
                layout = RouteLayout.route_item_adjust_header;
                break;
            case 11: //transport
                layout = RouteLayout.route_item_adjust_transport;
                break;
            case 12: //spot
                layout = RouteLayout.route_item_adjust_spot;
        }
        return layout;
    }

    @Override
    public AdjustViewHolder newViewHolder(int viewType, @NonNull View itemView) {
        return new AdjustViewHolder(this, viewType, itemView);
    }

    @Override
    public int getItemViewTypeForItem(int position) {
        AdjustItem item = getItem(position);
        int viewType;
        // Checks run in order: a headerItem wins over a spotItem, and the attraction test comes
        // first, so an item passing both service tests becomes a spot row.
        if (item.headerItem != null) {
            viewType = 10;
        } else if (TripPlanInCityService.isAttractionRoute(item.spotItem)) {
            viewType = 12;
        } else if (TripPlanInCityService.isTransportRoute(item.spotItem)) {
            viewType = 11;
        } else {
            LogUtil.error("can not found suitable view type");
            viewType = -1;
        }
        return viewType;
    }

    /**
     * Adds the spendTime of every spot with a non-null spotItem to the header's fuckTime (spots of
     * 30 and 45 add 75), refreshes that header row once, then inserts all spots, including those
     * without a spotItem, at insertPosition. Returns without change when spots is null,
     * headerPosition is -1 or that row has no headerItem.
     */
    public void appendSpotsToHeader(@Nullable List<AdjustItem> spots, int insertPosition, int headerPosition) {
        if (spots == null || headerPosition == -1) {
            return;
        }
        AdjustItem item = items.get(headerPosition);
        if (item.headerItem == null) {
            return;
        }
        boolean headerChanged = false;
        for (AdjustItem a : spots) {
            if (a.spotItem != null) {
                item.headerItem.fuckTime += a.spotItem.spendTime;
                headerChanged = true;
            }
        }
        if (headerChanged) {
            notifyItemChanged(headerPosition);
        }
        // headerPosition is used before this insert, so it must index the list as it was before
        // the spots are added.
        super.insertItems(spots, insertPosition);
    }

    /**
     * Whole hours, truncated: 135 gives 2, 59 gives 0; any value below 60, negatives included,
     * gives 0.
     */
    static int hoursOf(double duration) {
        if (duration < 60) {
            return 0;
        } else {
            return (int) (duration / 60);
        }
    }

    // Ten-minute steps left over after the whole hours
    static int tensOfMinutesOf(double duration) {
        if (duration < 60) {
            return (int) (duration / 10);
        } else {
            // 135 gives (135 - 2 * 60) / 10 = 1, and 59 gives 5; leftover minutes below ten are
            // dropped. A negative value such as -25 gives -2.
            return (int) ((duration - hoursOf(duration) * 60) / 10);
        }
    }

}
