/*
 * Holds one hotel row, keeping the factory and the HotelItemView found by id item in the inflated
 * layout; the cast fails if that id names another view type.
 */
package com.taobao.destination.adapter;

import android.view.View;

import com.taobao.destination.R;
import com.taobao.destination.view.HotelItemView;

import easier.taobao.com.easyadapter.ItemViewHolder;

class HotelViewHolder extends ItemViewHolder {
    final HotelItemFactory factory;

    public HotelItemView itemView;

    public HotelViewHolder(HotelItemFactory factory, View view) {
        super(factory,view);
        this.factory = factory;
        itemView = (HotelItemView) view.findViewById(R.id.item);
    }

    @Override
    public void bindData(Object data, int position) {

    }
}
