/*
 * Item delegate that builds city-name rows for the picker list.
 */
package com.taobao.route.picker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.route.RouteLayout;

import easier.taobao.com.easyadapter.ItemDelegate;
import easier.taobao.com.easyadapter.ItemViewHolder;

public class CityAdapter extends ItemDelegate {
    public CityAdapter() {
    }

    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new CityViewHolder(this, inflater.inflate(RouteLayout.route_view_city_name, parent, false));
    }
}
