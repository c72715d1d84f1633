/*
 * Opens the custom route page for the plan id the holder carries at tap time, which
 * onBindViewHolder updates on each rebind.
 */
package com.taobao.home.fragment;

import android.view.View;

import com.taobao.pandora.lego.Navigator;

class TripPlanClickListener implements View.OnClickListener {
  final TripPlanViewHolder holder;
  final TripPlanBannerAdapter adapter;

  TripPlanClickListener(TripPlanViewHolder holder, TripPlanBannerAdapter adapter) {
    this.holder = holder;
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
    Navigator.open(holder.adapter.fragment.getActivity(), "aitrip://com.taobao.route/custom_route?id=" + holder.tripId);
  }
}
