/*
 * On a tapped area row, records a click whose label ends with the area's name, then posts an
 * AreaSelectEvent with the row's id, hot flag and destination count.
 */
package com.taobao.destination.adapter;

import android.view.View;

import com.taobao.base.util.TrackUtil;
import com.taobao.destination.event.AreaSelectEvent;

import org.greenrobot.eventbus.EventBus;

class AreaItemClickListener implements View.OnClickListener {
	final AreaViewHolder holder;
	final AreaItemFactory factory;
	AreaItemClickListener(AreaViewHolder holder,AreaItemFactory factory) {
		this.holder = holder;
		this.factory = factory;
	}

	@Override
	public void onClick(View v) {
		TrackUtil.trackClick("点击"+ holder.area.name );

		EventBus.getDefault().post(new AreaSelectEvent(holder.areaId, holder.hot, holder.destCount));
	}
}
