/*
 * Click handler on a header row of the adjust list that opens RouteTabListActivity in adjust mode.
 * It tallies the scenic, shopping and food stops under the header into an UpdateStatus and works
 * out where new items should be inserted. It then posts the current items and the tally as sticky
 * EventBus events and starts the activity with the insert position, the header's position and the
 * header's cityId.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.enums.POIType;
import com.taobao.route.activity.RouteTabListActivity;
import com.taobao.route.biz.TripPlanInCityService;
import com.taobao.route.biz.event.FilterSpotListEvent;
import com.taobao.route.biz.event.UpdateStatus;
import com.taobao.route.pojo.AdjustItem;

import org.greenrobot.eventbus.EventBus;

class FilterSpotsClickListener implements View.OnClickListener {
    final AdjustViewHolder holder;

    FilterSpotsClickListener(AdjustViewHolder adjustViewHolder) {
        this.holder = adjustViewHolder;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        AdjustItem furry = null;
        int position = holder.getAdapterPosition();
        // Only header rows act; a click on any other row does nothing.
        if (holder.headerItem != null) {
            UpdateStatus status = new UpdateStatus();
            // Scans forward from the row after the header to the next header row. Each spot of
            // type scenic area, shopping mall or restaurant adds one to its count and its
            // spendTime to totalSpendTime; other types are skipped.
            for (int index = position + 1; index < holder.adapter.items.size(); ++index) {
                AdjustItem adjustItem = holder.adapter.items.get(index);
                if (adjustItem.headerItem == null) {
                    if (adjustItem.spotItem != null) {
                        if (adjustItem.spotItem.poiType == POIType.SCENIC_AREA) {
                            ++status.spotCount;
                            status.totalSpendTime += adjustItem.spotItem.spendTime;
                        } else if (adjustItem.spotItem.poiType == POIType.SHOPPING_MALL) {
                            ++status.shoppingCount;
                            status.totalSpendTime += adjustItem.spotItem.spendTime;
                        } else if (adjustItem.spotItem.poiType == POIType.RESTAURANT) {
                            ++status.foodCount;
                            status.totalSpendTime += adjustItem.spotItem.spendTime;
                        }
                    }
                    continue;
                }
                // The next header ends this header's group, and its index becomes the insert
                // position.
                furry = adjustItem;
                position = index;
                // If the row just before that header is a transport route, the position steps back
                // one so the insert lands before it; e.g. header at 0, spot at 1, transport at 2
                // and header at 3 give 2.
                if (holder.adapter.items.get(index - 1).spotItem != null && TripPlanInCityService.isTransportRoute(holder.adapter.items.get(index - 1).spotItem)) {
                    position--;
                }
                break;
            }
            // With no later header, the insert position is the list size, with the same step back
            // past a trailing transport route.
            if (furry == null) {
                position = holder.adapter.items.size();
                if (holder.adapter.items.get(position - 1).spotItem != null && TripPlanInCityService.isTransportRoute(holder.adapter.items.get(position - 1).spotItem)) {
                    position--;
                }
            }

            FilterSpotListEvent event = new FilterSpotListEvent();
            // Sticky posting keeps the last event of each type in EventBus, so a subscriber that
            // registers afterwards still receives it.
            event.mAlreadyList = TripPlanInCityService.toSearchPOIItems(holder.adapter.items);
            EventBus.getDefault().postSticky(event);
            EventBus.getDefault().postSticky(status);

            // position is the computed insert index, while getAdapterPosition is the header's own
            // index.
            RouteTabListActivity.startAdjustMode(v.getContext(), position, holder.getAdapterPosition(), holder.headerItem.cityId);
        }
    }
}
