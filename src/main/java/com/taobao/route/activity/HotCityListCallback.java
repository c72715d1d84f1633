/*
 * Handles the hot-city list for one city in the destination picker. When cities arrive, a
 * synthetic region entry is placed at the head of regionList, selected, and its cities are shown
 * directly. When the list is empty, and on a network error, the activity instead loads cities for
 * the id of the currently selected region.
 */
package com.taobao.route.activity;

import com.taobao.base.log.LogUtil;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.model.HotTouristCityListItem;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.route.pojo.GetLevel2CityHieTagListItem;

class HotCityListCallback implements ResponseCallback<HotTouristCityListItem[]> {
    final AddDestinationActivity activity;
    final long cityId;

    HotCityListCallback(AddDestinationActivity activity, long cityId) {
        this.activity = activity;
        this.cityId = cityId;
    }

    @Override
    public void onSuccess(HotTouristCityListItem[] result) {
        handleHotCities(result);
    }

    public void handleHotCities(HotTouristCityListItem[] destinations) {
        if (destinations != null && destinations.length > 0) {
            // The synthetic entry gets a fixed label and the city id as text in parent; for
            // example, a cityId of 42 gives a parent of "42".
            GetLevel2CityHieTagListItem item = new GetLevel2CityHieTagListItem();

            item.name = "心愿单";
            item.parent = cityId + "";
            activity.cityArray = destinations;
            // Inserting at index 0 puts this entry ahead of any regions already loaded, so the
            // selection below picks it.
            activity.regionList.add(0, item);

            if (activity.leftList != null && activity.leftList.getAdapter() != null) {
                activity.leftList.getAdapter().notifyDataSetChanged();
            }

            activity.selectedRegion = activity.regionList.get(0);
            activity.showCities(destinations);
        } else {
            try {
                // Region ids are strings, and parseLong throws on non-numeric text; the catch logs
                // that case and no region load happens.
                if (activity.selectedRegion.id != null) {
                    activity.loadCitiesByRegion(Long.parseLong(activity.selectedRegion.id));
                }
            } catch (Exception e) {
                LogUtil.error(e.getMessage());
            }
        }
    }

    @Override
    public void error(NetworkError error) {
        // Uses a fixed text when the error or its message is null, then still tries the fallback
        // region load.
        String errMsg = (error != null && error.message != null) ? error.message : "未知错误";
        AiTripToast.showToast(activity, errMsg);

        try {
            if (activity.selectedRegion.id != null) {
                activity.loadCitiesByRegion(Long.parseLong(activity.selectedRegion.id));
            }
        } catch (Exception e) {
            LogUtil.error(e.getMessage());
        }
    }
}
