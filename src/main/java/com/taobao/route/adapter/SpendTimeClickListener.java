/*
 * Logs a tracking click, then opens the holder's time picker preset from the route's spend time.
 * Nothing opens when the holder has no route.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.taobao.base.util.TrackUtil;

class SpendTimeClickListener implements View.OnClickListener {

    final AdjustViewHolder holder;
    SpendTimeClickListener(AdjustViewHolder adjustViewHolder) {
        holder = adjustViewHolder;
    }

    @Override
    public void onClick(View v) {
        TrackUtil.trackClick("调整景点游玩时间");
        if (null == holder.route) {
            return;
        }
        // The preselected hour is capped at 9, so 12 hours opens at 9.
        int selected = Math.min(AdjustItemAdapter.hoursOf(holder.route.spendTime), 9);
        int spendTime = AdjustItemAdapter.tensOfMinutesOf(holder.route.spendTime);
        holder.showTimePicker(selected, spendTime);
    }
}
