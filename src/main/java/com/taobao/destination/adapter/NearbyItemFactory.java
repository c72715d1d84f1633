/*
 * Creates a NearbyViewHolder for each row of nearby destinations, inflating the nearby item layout
 * unattached so the list attaches it, and passes itself to the holder.
 */
package com.taobao.destination.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.destination.R;

import easier.taobao.com.easyadapter.ItemDelegate;
import easier.taobao.com.easyadapter.ItemViewHolder;

public class NearbyItemFactory extends ItemDelegate {
    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new NearbyViewHolder(this,inflater.inflate(R.layout.destination_nearby_list_item, parent, false));
    }
}
