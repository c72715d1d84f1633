/*
 * Sends the row's last bound position, with a null payload, to the delegate's owning adapter.
 */
package com.taobao.route.picker;

import android.view.View;

class CityClickListener implements View.OnClickListener {
    final CityViewHolder holder;
    final CityAdapter adapter;

    CityClickListener(CityViewHolder holder, CityAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.getAdapter().dispatchItemEvent(holder.position, null);
    }
}
