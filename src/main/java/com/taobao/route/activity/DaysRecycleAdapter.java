/*
 * Multi-delegate adapter for the per-day content list. When RecyclerView recycles a holder, a
 * day-plan holder's DaysTripPlanView is told through its own onViewRecycled; other holder types
 * are left alone.
 */
package com.taobao.route.activity;

import android.support.v7.widget.RecyclerView;

import easier.taobao.com.easyadapter.EasyAdapter;
import easier.taobao.com.easyadapter.ItemViewHolder;
import easier.taobao.com.easyadapter.ItemDelegate;

class DaysRecycleAdapter extends EasyAdapter {
    final TripPlanInCityActivity activity;

    DaysRecycleAdapter(TripPlanInCityActivity activity, ItemDelegate... tFactories) {
        super(tFactories);
        this.activity = activity;
    }

    @Override
    public void onViewRecycled(ItemViewHolder holder) {
        recycleViewHolder(holder);
    }

    public void recycleViewHolder(ItemViewHolder holder) {
        if (holder instanceof DaysTripPlanViewHolder) {
            ((DaysTripPlanViewHolder) holder).view.onViewRecycled();
        }
    }
}
