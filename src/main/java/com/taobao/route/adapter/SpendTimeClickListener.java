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
        int selected = Math.min(TripPlanSpendTime.selectedIndexOf(holder.route.spendTime), 9);
        int spendTime = TripPlanSpendTime.spendTimeValueOf(holder.route.spendTime);
        holder.showTimeSelectDialog(selected, spendTime);
    }
}
