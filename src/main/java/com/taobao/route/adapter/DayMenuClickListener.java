/*
 * Click handler for one day menu row: it marks the holder's last bound day as checked, unchecks
 * every other day in the shared list, redraws the whole adapter and passes the chosen position to
 * the adapter's listener.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.taobao.route.pojo.DayView;

import java.util.Iterator;

class DayMenuClickListener implements View.OnClickListener {
    final DayMenuViewHolder holder;
    final DayMenuAdapter adapter;

    DayMenuClickListener(DayMenuViewHolder holder, DayMenuAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if(holder.selectedDay!=null){
            holder.selectedDay.isMenuChecked = true;
            int index = 0;
            int sIndex = 0;
            // Days are matched with equals; if none matches, sIndex stays 0 and the listener
            // receives 0.
            for (Iterator<DayView> it = holder.days.iterator(); it.hasNext(); index++) {
                DayView day = it.next();
                if(day.equals(holder.selectedDay)){
                    sIndex = index;
                }else{
                    day.isMenuChecked = false;
                }
            }
            holder.adapter.notifyDataSetChanged();
            if(holder.adapter.listener!=null){
                holder.adapter.listener.onDaySelected(sIndex);
            }
        }
    }
}
