/*
 * Toggles a city's selection when its row is tapped. It keeps the row's shadow, the item's
 * isChecked flag, the activity's tag strip and its per-region selection map in step.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.base.util.TrackUtil;
import com.taobao.common.model.HotTouristCityListItem;

import java.util.LinkedHashSet;
import java.util.Set;

class CityClickListener implements View.OnClickListener {
    final CityViewHolder holder;
    final AddDestinationActivity activity;

    CityClickListener(CityViewHolder holder, AddDestinationActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Rows bound to pre-chosen cities have enabled set to false, so taps on them do nothing.
        if (holder.enabled) {
            TrackUtil.trackClick("选择城市");
            // Shadow visibility is the toggle state: a hidden shadow means the city is being
            // selected now.
            if (holder.checkedShadow.getVisibility() != View.VISIBLE) {
                holder.checkedShadow.setVisibility(View.VISIBLE);
                holder.city.isChecked = true;
                holder.activity.addTag(holder.city);
                // Selections are grouped under the current selectedRegion; the LinkedHashSet keeps
                // insertion order and ignores a duplicate add.
                Set<HotTouristCityListItem> cities = holder.activity.selectedCities.get(holder.activity.selectedRegion);
                if (cities == null) {
                    cities = new LinkedHashSet<>();
                    holder.activity.selectedCities.put(holder.activity.selectedRegion, cities);
                }
                cities.add(holder.city);
            } else {
                holder.checkedShadow.setVisibility(View.GONE);
                holder.city.isChecked = false;
                holder.activity.removeTag(holder.city);
            }
        }
    }
}
