package com.taobao.route.activity;

import android.support.v7.widget.RecyclerView;

import easier.taobao.com.easyadapter.EasyAdapter;
import easier.taobao.com.easyadapter.EasyViewHolder;
import easier.taobao.com.easyadapter.ViewHolderFactory;

/**
 * Content list adapter. It passes recycling on to each day plan view so that view's own
 * onViewRecycled runs.
 */
class DaysRecycleAdapter extends EasyAdapter {
    final TripPlanInCityActivity activity;

    DaysRecycleAdapter(TripPlanInCityActivity activity, ViewHolderFactory... tFactories) {
        super(tFactories);
        this.activity = activity;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycleViewHolder((EasyViewHolder) holder);
    }

    public void recycleViewHolder(EasyViewHolder holder) {
        // Other holder types need no recycle handling.
        if (holder instanceof DaysTripPlanViewHolder) {
            ((DaysTripPlanViewHolder) holder).view.onViewRecycled();
        }
    }
}
