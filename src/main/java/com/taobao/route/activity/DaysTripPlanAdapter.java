/*
 * Item delegate for the content list. It builds a DaysTripPlanView in code from the parent's
 * context, with no layout inflation, and wraps it in a DaysTripPlanViewHolder that fills the view
 * from a DailyPlanResult on bind.
 */
package com.taobao.route.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.route.view.DaysTripPlanView;

import easier.taobao.com.easyadapter.ItemViewHolder;
import easier.taobao.com.easyadapter.ItemDelegate;

public class DaysTripPlanAdapter extends ItemDelegate {
    final TripPlanInCityActivity activity;

    public DaysTripPlanAdapter(TripPlanInCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        DaysTripPlanView planView = new DaysTripPlanView(parent.getContext());
        return new DaysTripPlanViewHolder(DaysTripPlanAdapter.this, planView);
    }
}
