/*
 * Forwards a tap on a city row to the adapter's callback. It reads the holder's fields at click
 * time, so a recycled holder reports its latest bound city.
 */
package com.taobao.route.adapter;

import android.view.View;

class CityClickListener implements View.OnClickListener {
    final CityViewHolder holder;
    final CityListAdapter adapter;

    CityClickListener(CityViewHolder holder, CityListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (holder.owner.listener != null && holder.cityName != null) {
            holder.owner.listener.onCitySelected(holder.cityName, holder.cityId);
        }
    }
}
