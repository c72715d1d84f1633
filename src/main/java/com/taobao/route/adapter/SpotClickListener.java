/*
 * Handles taps on a day row of a city card by opening the in-city spot detail screen with the
 * stored id, parameter, day list, title and index. It does so only when the list is non-empty, the
 * parameter present and the id not -1, so placeholder rows do nothing.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.taobao.route.activity.IncitySpotDetailActivity;
import com.taobao.route.pojo.TripPlanInCityParameter;

import java.util.List;

class SpotClickListener implements View.OnClickListener {
    final InterCityRouteViewHolder holder;
    final List spots;
    final TripPlanInCityParameter parameter;
    final long cityId;
    final int dayIndex;
    final String dayTitle;

    SpotClickListener(InterCityRouteViewHolder holder, List spots, TripPlanInCityParameter parameter, long cityId, int dayIndex, String dayTitle) {
        this.holder = holder;
        this.spots = spots;
        this.parameter = parameter;
        this.cityId = cityId;
        this.dayIndex = dayIndex;
        this.dayTitle = dayTitle;
    }

    @Override
    public void onClick(View v) {
        if (spots != null && !spots.isEmpty() && parameter != null && cityId != -1l) {
            IncitySpotDetailActivity.start(v.getContext(), cityId, parameter,
                    spots, dayTitle, dayIndex);
        }
    }
}
