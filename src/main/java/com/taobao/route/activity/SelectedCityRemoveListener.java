/*
 * Removes one selected city when its tag is tapped. It drops the tag view, decrements the count on
 * the accept button, and removes the id from selectedIds. It then takes the city out of its region
 * group in selectedCities and clears its check mark in the city list if that list is shown.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.common.model.HotTouristCityListItem;
import com.taobao.route.pojo.GetLevel2CityHieTagListItem;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class SelectedCityRemoveListener implements View.OnClickListener {
    final AddDestinationActivity activity;
    final View view;
    final HotTouristCityListItem item;

    SelectedCityRemoveListener(AddDestinationActivity activity, View view, HotTouristCityListItem item) {
        this.activity = activity;
        this.view = view;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        activity.destinationContainer.removeView(view);
        // Pre-decrement makes the label show the new count; for example, 3 selected becomes
        // "确定(2)".
        activity.acceptButton.setText(String.format(Locale.CHINA, "确定(%d)", --activity.selectedCount));
        activity.selectedIds.remove(item.id);

        GetLevel2CityHieTagListItem key = null;
        // The map key is removed only after the loop, so the entrySet iteration is not disturbed.
        // A region keeps its entry while it still holds other cities.
        Iterator<Map.Entry<GetLevel2CityHieTagListItem, Set<HotTouristCityListItem>>> iterator = activity.selectedCities.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<GetLevel2CityHieTagListItem, Set<HotTouristCityListItem>> entry = iterator.next();
            if (entry.getValue().remove(item) && entry.getValue().size() == 0) {
                key = entry.getKey();
                break;
            }
        }

        if (key != null) {
            activity.selectedCities.remove(key);
        }

        // Only the adapter currently attached is updated. Cities are matched with equals, and only
        // the first match is unchecked and rebound.
        if (activity.rightList.getAdapter() != null
                && activity.rightList.getAdapter() instanceof CityListAdapter) {
            CityListAdapter adapter
                    = (CityListAdapter) activity.rightList.getAdapter();
            List<HotTouristCityListItem> cities = adapter.getItems();
            if (cities != null && cities.size() > 0) {
                for (int i = 0; i < cities.size(); i++) {
                    HotTouristCityListItem city = cities.get(i);
                    if (item.equals(city)) {
                        city.isChecked = false;
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }
}
