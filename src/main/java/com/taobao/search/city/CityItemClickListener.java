/*
 * Click handler for a city row: it switches the row's icon to the selected look, posts an
 * AddSearchCityEvent for the row's city on the default EventBus, then closes the hosting activity.
 */
package com.taobao.search.city;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.event.AddSearchCityEvent;
import com.taobao.search.R;
import com.taobao.search.ResourceIds;
import com.taobao.search.activity.CitySearchActivity;

import org.greenrobot.eventbus.EventBus;

class CityItemClickListener implements View.OnClickListener {
    final CityListAdapter adapter;
    final CityViewHolder holder;

    CityItemClickListener(CityViewHolder holder, CityListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.setFlag(dex2jar0.isFlagged() ? 1 : 0);
        // Same icon and grey color that CityViewHolder.bindData uses for a selected city, so the
        // row looks picked before the screen closes.
        holder.selectIcon.setText(holder.resources.getText(R.string.common_iconfont_radiobutton2));
        holder.selectIcon.setTextColor(holder.resources.getColor(ResourceIds.common_grey_300_cE0E0E0));

        AddSearchCityEvent event = new AddSearchCityEvent(holder.city);
        // The event carries the city last bound to this holder; the holder's context must be a
        // CitySearchActivity for the cast that follows.
        EventBus.getDefault().post(event);
        ((CitySearchActivity)holder.getContext()).finish();
    }
}
