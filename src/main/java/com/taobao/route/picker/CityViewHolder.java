/*
 * Binds one city row in the picker. It stores the bound index for the click listener, sets the
 * label and colors it by the currentPosition extra.
 */
package com.taobao.route.picker;

import android.view.View;
import android.widget.TextView;

import com.taobao.common.ui.widget.map.MapInfo;
import com.taobao.route.ColorRes;
import com.taobao.route.R;
import com.taobao.route.pojo.TripPlanInCity;

import easier.taobao.com.easyadapter.ItemViewHolder;

class CityViewHolder extends ItemViewHolder {
    final CityAdapter adapter;
    public int position;
    public TextView cityNameView;

    public CityViewHolder(CityAdapter adapter, final View itemView) {
        super(adapter, itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(new CityClickListener(this, adapter));
        cityNameView = (TextView) itemView.findViewById(R.id.city);
    }

    @Override
    public void bindData(Object item, int idx) {
        // Read by CityClickListener, so it must be set before any click.
        this.position = idx;
        // Index 0 always shows the fixed all-cities label, whatever its item is.
        if (idx == 0) {
            cityNameView.setText("全部");
        } else {
            if (item instanceof TripPlanInCity) {
                TripPlanInCity tripPanInCity = (TripPlanInCity) item;
                cityNameView.setText(tripPanInCity.cityName);
            } else {
                // Any item that is not a TripPlanInCity must be a MapInfo, or this cast throws.
                MapInfo cityInfo = (MapInfo) item;
                cityNameView.setText(cityInfo.cityName);
            }
        }
        // The row whose index equals the currentPosition extra gets the highlight color. Without
        // that extra, every row uses the plain color.
        if (adapter.getExtras().get("currentPosition") != null && (int) adapter.getExtras().get("currentPosition") == idx) {
            cityNameView.setTextColor(getContext().getResources().getColor(ColorRes.common_function_f4_2_c0B70AF));
        } else {
            cityNameView.setTextColor(getContext().getResources().getColor(ColorRes.common_text_n2_2_c8F939C));
        }
    }
}
