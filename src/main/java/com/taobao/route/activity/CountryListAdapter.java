/*
 * Drag-capable adapter for the region list on the left. Every view type inflates
 * route_item_country_list and gets a CountryViewHolder that shares the owning
 * AddDestinationActivity; that activity's selectedRegion drives row highlighting.
 */
package com.taobao.route.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.taobao.route.R;
import com.taobao.route.dialog.BaseDragAdapter;
import com.taobao.route.dialog.BaseViewHolder;

import java.util.List;

class CountryListAdapter extends BaseDragAdapter {
    final AddDestinationActivity activity;

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.route_item_country_list;
    }

    @Override
    public BaseViewHolder newViewHolder(int viewType, View view) {
        return createCountryViewHolder(viewType, view);
    }

    public CountryListAdapter(AddDestinationActivity activity, @NonNull Context context, @NonNull List data) {
        super(context, data);
        this.activity = activity;
    }

    /**
     * viewType is not used, so one holder type serves every row.
     */
    public CountryViewHolder createCountryViewHolder(int viewType, @NonNull View view) {
        return new CountryViewHolder(activity, view);
    }

}
