/*
 * Click handler for one nearby-destination item: it records a click event, then opens the
 * destination home screen for that item, passing its id and its city name.
 */
package com.taobao.destination.view;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.base.util.TrackUtil;
import com.taobao.destination.activity.DestHomeActivity;
import com.taobao.destination.model.dest.AroundDestListItem;

class NearbyItemClickListener implements View.OnClickListener {
    final NearbyItemView itemView;
    final AroundDestListItem item;

    NearbyItemClickListener(NearbyItemView itemView, AroundDestListItem item) {
        this.itemView = itemView;
        this.item = item;
    }

    /**
     * 周边目的地埋点
     */
    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        TrackUtil.trackClick("周边目的地");
        // The numeric id is turned into text with String.valueOf before the launch, and the item
        // view's context is the one that starts the screen.
        DestHomeActivity.launch(itemView.getContext(), String.valueOf(item.id), item.cityName);
    }
}
