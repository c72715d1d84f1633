/*
 * Item delegate for the hot destination grid: it inflates rows into HotDestViewHolder and keeps
 * the owning HotDestFragment so the holders' click listener can reach its activity.
 */
package com.taobao.destination.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.destination.R;

import easier.taobao.com.easyadapter.ItemViewHolder;
import easier.taobao.com.easyadapter.ItemDelegate;

public class HotDestItemFactory extends ItemDelegate {
    final HotDestFragment hotDestFragment;

    public HotDestItemFactory(HotDestFragment hotDestFragment) {
        this.hotDestFragment = hotDestFragment;
    }

    @Override
    public ItemViewHolder createViewHolder(ViewGroup viewGroup, LayoutInflater inflater) {
        // Uses the same destination_city_item layout as the city selection grid.
        return new HotDestViewHolder(this, inflater.inflate(R.layout.destination_city_item, viewGroup, false));
    }
}
