/*
 * Holds one nearby-destination row. It looks up the NearbyItemView once at creation, and each bind
 * casts the item to AroundDestListItem and has the view paint it; no click listener is set here.
 */
package com.taobao.destination.adapter;

import android.view.View;

import com.taobao.destination.R;
import com.taobao.destination.model.dest.AroundDestListItem;
import com.taobao.destination.view.NearbyItemView;

import easier.taobao.com.easyadapter.ItemViewHolder;

class NearbyViewHolder extends ItemViewHolder {
    final NearbyItemFactory factory;

    public NearbyItemView itemView;

    public NearbyViewHolder(NearbyItemFactory factory, View view) {
        super(factory,view);
        this.factory = factory;
        itemView = (NearbyItemView) view.findViewById(R.id.item);
    }

    @Override
    public void bindData(Object data, int position) {
        itemView.paddingData((AroundDestListItem) data);
    }
}
