/*
 * Copies a spot row's checkbox state into the item bound to that row and records a tracking click
 * for checking or unchecking. It then has the fragment broadcast the updated checked selection.
 */
package com.taobao.route.fragment;

import android.widget.CompoundButton;

import com.taobao.base.util.TrackUtil;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    final SpotViewHolder holder;
    final SpotListFragment fragment;

    CheckChangeListener(SpotViewHolder holder, SpotListFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        holder.poi.isChecked = isChecked;
        if (isChecked) {
            TrackUtil.trackClick("选中景点");
        } else {
            TrackUtil.trackClick("取消选中景点");
        }
        // Runs after the flag is stored, so the broadcast lists already include this item's new
        // state.
        holder.fragment.postPoiStatus();

    }
}
