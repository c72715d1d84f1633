/*
 * Item delegate for the city grid: it inflates destination_city_item rows and wraps each one in a
 * CityViewHolder, passing itself so the holder can reach the owning CitySelectFragment.
 */
package com.taobao.destination.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.destination.R;

import easier.taobao.com.easyadapter.ItemViewHolder;
import easier.taobao.com.easyadapter.ItemDelegate;

public class CityItemFactory extends ItemDelegate {

    final CitySelectFragment citySelectFragment;

    public CityItemFactory(CitySelectFragment citySelectFragment) {
        this.citySelectFragment = citySelectFragment;
    }

    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // Passing false for attachToRoot leaves adding the row to the RecyclerView itself.
        return new CityViewHolder(this, inflater.inflate(R.layout.destination_city_item, parent, false));
    }
}
