/*
 * Network callback for the city list. On success the returned array goes to the activity's
 * showCities. On failure the shown city list is emptied and a toast shows the error's message, or
 * a fallback text when there is none.
 */
package com.taobao.route.activity;

import com.taobao.base.network.NetworkError;
import com.taobao.common.model.HotTouristCityListItem;
import com.taobao.common.ui.widget.toast.AiTripToast;

/**
 * 热门城市列表
 */

class HotCityListCallback2 implements com.taobao.base.network.ResponseCallback<HotTouristCityListItem[]> {
    final AddDestinationActivity activity;
    HotCityListCallback2(AddDestinationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(HotTouristCityListItem[] data) {
        onCitiesLoaded(data);
    }

    public void onCitiesLoaded(HotTouristCityListItem[] cities) {
        activity.showCities(cities);
    }

    @Override
    public void error(NetworkError error) {
        // cityList is cleared only when rightList has an adapter; without one it keeps its
        // contents.
        if (activity.rightList != null && activity.rightList.getAdapter() != null) {
            activity.cityList.clear();
            activity.rightList.getAdapter().notifyDataSetChanged();
        }

        String msg = "未知错误";
        if (error != null && error.message != null) {
            msg = error.message;
        }

        AiTripToast.showToast(activity, msg);
    }

}
