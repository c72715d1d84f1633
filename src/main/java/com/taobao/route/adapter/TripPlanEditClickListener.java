/*
 * Handles the edit button on a plan card: logs the click, then toggles the panel for the card
 * position stored in the button's tag.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.taobao.base.util.TrackUtil;

class TripPlanEditClickListener implements View.OnClickListener {
    final TripPlanPagerAdapter owner;

    TripPlanEditClickListener(TripPlanPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        TrackUtil.trackClick("编辑");
        Integer position = (Integer)v.getTag();
        if (position != null) {
            owner.toggle(position);
        }
    }
}
