/*
 * Holds one area row. The constructor gives the AreaItemView its click listener once, and each
 * bind refreshes the fields that listener reads at tap time, so a recycled row reports its latest
 * area.
 */
package com.taobao.destination.adapter;

import android.view.View;

import com.taobao.destination.R;
import com.taobao.destination.model.area.AreaResponse;
import com.taobao.destination.view.AreaItemView;

import easier.taobao.com.easyadapter.ItemViewHolder;

class AreaViewHolder extends ItemViewHolder {
	
	final AreaItemFactory factory;

	public AreaResponse area;

	public AreaItemView itemView;

	public String areaId;

	public boolean hot=false;

	public int destCount;

    /**
     * 构造方法
     * */
    public AreaViewHolder(AreaItemFactory factory, View view) {
		super(factory,view);
		this.factory = factory;
        itemView = (AreaItemView) view.findViewById(R.id.list_item);

        itemView.setOnClickListener(new AreaItemClickListener(this,factory));
    }

	@Override
	public void bindData(Object data, int position) {
		area = (AreaResponse) data;
		itemView.paddingData(area);
		areaId= ((AreaResponse) data).id;
		// Putting the constant first keeps this null-safe: type "HOT_CITIES" gives true, and null
		// or any other type gives false.
		hot= "HOT_CITIES".equals(((AreaResponse) data).type);
		destCount = ((AreaResponse) data).destCount;
	}
}
