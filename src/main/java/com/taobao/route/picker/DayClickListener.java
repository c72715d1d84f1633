/*
 * Reports the day row's last bound position, with a null payload, to the owning adapter.
 */
package com.taobao.route.picker;

import android.view.View;

class DayClickListener implements View.OnClickListener {
    final DayViewHolder holder;
    final DayAdapter adapter;

    DayClickListener(DayViewHolder holder, DayAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.getAdapter().dispatchItemEvent(holder.position, null);
    }
}
