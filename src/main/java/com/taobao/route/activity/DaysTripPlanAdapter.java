package com.taobao.route.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.route.view.DaysTripPlanView;

import easier.taobao.com.easyadapter.EasyViewHolder;
import easier.taobao.com.easyadapter.ViewHolderFactory;

/**
 * Builds the day plan rows. Each row is a DaysTripPlanView created in code rather than inflated
 * from a layout.
 */
public class DaysTripPlanAdapter extends ViewHolderFactory {
    final TripPlanInCityActivity activity;

    public DaysTripPlanAdapter(TripPlanInCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public EasyViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        DaysTripPlanView planView = new DaysTripPlanView(parent.getContext());
        return new DaysTripPlanViewHolder(DaysTripPlanAdapter.this, planView);
    }
}
