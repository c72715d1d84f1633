/*
 * Drag-capable adapter for the city list. Every view type inflates route_item_city_list and gets a
 * CityViewHolder that shares the owning AddDestinationActivity, through which holders reach the
 * selection state.
 */
package com.taobao.route.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.taobao.route.R;
import com.taobao.route.dialog.BaseDragAdapter;
import com.taobao.route.dialog.BaseViewHolder;

import java.util.List;

class CityListAdapter extends BaseDragAdapter {
    final AddDestinationActivity activity;

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.route_item_city_list;
    }

    @Override
    public BaseViewHolder newViewHolder(int viewType, View view) {
        return createCityViewHolder(viewType, view);
    }

    public CityListAdapter(AddDestinationActivity activity, @NonNull Context context, @NonNull List data) {
        super(context, data);
        this.activity = activity;
    }

    /**
     * viewType is not used, so every row gets the same holder type.
     */
    public CityViewHolder createCityViewHolder(int viewType, @NonNull View view) {
        return new CityViewHolder(activity, view);
    }
}
