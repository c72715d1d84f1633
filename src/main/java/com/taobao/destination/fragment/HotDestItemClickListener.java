/*
 * On a tap on a hot destination cell, it records a click tracked by the city name, then opens
 * DestHomeActivity from the fragment's activity with the holder's bound cityId and name.
 */
package com.taobao.destination.fragment;

import android.view.View;

import com.taobao.base.util.TrackUtil;
import com.taobao.destination.activity.DestHomeActivity;

class HotDestItemClickListener implements View.OnClickListener {
    final HotDestViewHolder holder;
    final HotDestItemFactory factory;

    HotDestItemClickListener(HotDestViewHolder holder, HotDestItemFactory factory) {
        this.holder = holder;
        this.factory = factory;
    }

    @Override
    public void onClick(View v) {
        // The holder's fields hold the values from its most recent bind, so the tap acts on the
        // item currently shown.
        TrackUtil.trackClick(holder.cityName.getText().toString());
        //跳转到目的地模块
        DestHomeActivity.launch(holder.itemFactory.hotDestFragment.getActivity(),holder.cityId,holder.cityName.getText().toString());
    }
}
