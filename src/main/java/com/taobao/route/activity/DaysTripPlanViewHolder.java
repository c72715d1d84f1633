/*
 * Holder whose item view is a DaysTripPlanView. bindData casts the item to DailyPlanResult and
 * hands it to paddingData; the view is public so the recycling adapter can reach it.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.route.pojo.DailyPlanResult;
import com.taobao.route.view.DaysTripPlanView;

import easier.taobao.com.easyadapter.ItemViewHolder;

class DaysTripPlanViewHolder extends ItemViewHolder {
    final DaysTripPlanAdapter adapter;
    public DaysTripPlanView view;

    public DaysTripPlanViewHolder(DaysTripPlanAdapter adapter, View itemView) {
        super(adapter, itemView);
        this.adapter = adapter;
        this.view = (DaysTripPlanView) itemView;
    }

    @Override
    public void bindData(Object data, int position) {
        // Items of any other type fail here with a ClassCastException.
        DailyPlanResult planResult = (DailyPlanResult) data;
        view.paddingData(planResult);
    }
}
