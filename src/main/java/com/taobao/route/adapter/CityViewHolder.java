/*
 * Holds one city row: bind shows the city name and keeps the name and id for the click listener
 * attached once in the constructor.
 */
package com.taobao.route.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taobao.common.model.HotTouristCityListItem;
import com.taobao.route.R;
import com.taobao.route.dialog.BaseViewHolder;

class CityViewHolder extends BaseViewHolder<HotTouristCityListItem> {
    private TextView cityNameView;
    String cityName;
    String cityId;
    final CityListAdapter owner;
    private ViewGroup locationContainer;

    public CityViewHolder(CityListAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        cityNameView = (TextView)itemView.findViewById(R.id.city_name);
        locationContainer = (ViewGroup)itemView.findViewById(R.id.location_container);

        // Registered once per holder; the listener reads the latest bound values, so it needn't be
        // replaced on rebind.
        locationContainer.setOnClickListener(new CityClickListener(this, owner));
    }

    @Override
    public void bind(HotTouristCityListItem item, int position) {
        // A null item leaves the previous text and values in place.
        if (item != null) {
            this.cityName = item.cityName;
            this.cityId = item.id;
            cityNameView.setText(item.cityName);
        }
    }
}
