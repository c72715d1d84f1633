/*
 * Creates a HotelViewHolder for each hotel row from the hotel list layout, inflated without
 * attaching to the parent and with this factory passed to the holder.
 */
package com.taobao.destination.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.destination.R;

import easier.taobao.com.easyadapter.ItemDelegate;
import easier.taobao.com.easyadapter.ItemViewHolder;

public class HotelItemFactory extends ItemDelegate {
    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new HotelViewHolder(this,inflater.inflate(R.layout.destination_poi_list_item_hotel, parent, false));
    }
}
