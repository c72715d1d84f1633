/*
 * A long press on a spot name opens a one-item dialog whose only choice deletes that spot through
 * SpotDeleteCallback. The isHotelList flag tells the callback which of the two lists holds the
 * spot.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.common.ui.widget.dialog.DialogFactory;
import com.taobao.common.ui.widget.dialog.DialogItem;

class SpotLongClickListener implements View.OnLongClickListener {
    final SpotViewHolder holder;
    final IncityPrefChooseActivity activity;
    final boolean isHotelList;

    SpotLongClickListener(SpotViewHolder holder,
                          IncityPrefChooseActivity activity, boolean isHotelList) {
        this.holder = holder;
        this.activity = activity;
        this.isHotelList = isHotelList;
    }

    @Override
    public boolean onLongClick(View v) {
        // bind fills in spot, so a press before binding shows no dialog but still consumes the
        // event.
        if (holder.spot != null) {
            DialogFactory.shareDisplayer().show(v.getContext(), null,
                    new DialogItem(0, "删除"), new SpotDeleteCallback(this));
        }

        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
