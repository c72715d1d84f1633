/*
 * Row click handler for CityListAdapter. It logs the click and marks its row as selected. It
 * refreshes the list so the highlight moves, then posts a CountrySelectEvent with the item's id
 * and destination count on the default EventBus.
 */
package com.taobao.destination.adapter2;

import android.view.View;

import com.taobao.base.util.TrackUtil;
import com.taobao.destination.event.CountrySelectEvent;
import com.taobao.destination.model.area.SubAreaListItem;

import org.greenrobot.eventbus.EventBus;

class CountryClickListener implements View.OnClickListener {

    final CityListAdapter adapter;

    final int position;

    final SubAreaListItem item;

    CountryClickListener(CityListAdapter adapter, int position, SubAreaListItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        TrackUtil.trackClick("切换城市");
        adapter.selectedPosition = position;
        // Without this refresh, the old and new rows would keep their colours until they are next
        // bound.
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new CountrySelectEvent(item.id,item.destCount));
    }
}
