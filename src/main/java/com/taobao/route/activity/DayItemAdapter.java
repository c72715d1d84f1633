/*
 * Item delegate for the day tabs. It inflates route_item_days without attaching it to the parent
 * and wraps it in a DayItemViewHolder that keeps this delegate, through which each holder reaches
 * the activity and its currentIndex.
 */
package com.taobao.route.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.route.R;

import easier.taobao.com.easyadapter.ItemViewHolder;
import easier.taobao.com.easyadapter.ItemDelegate;

public class DayItemAdapter extends ItemDelegate {
    final TripPlanInCityActivity activity;

    public DayItemAdapter(TripPlanInCityActivity activity) {
        this.activity = activity;
    }
    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.route_item_days, parent, false);
        return new DayItemViewHolder(DayItemAdapter.this, view);
    }
}
