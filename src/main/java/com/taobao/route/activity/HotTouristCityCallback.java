/*
 * Fills TravelPrefChooseActivity's departure and return cities from the first hot tourist city and
 * shows its name in both city labels. The autoLoad flag decides whether a trip plan is created
 * right away from those cities. Only in that mode does the loading dialog belong to this request,
 * so the empty-response path dismisses it only then. Errors always dismiss the dialog and show a
 * toast.
 */
package com.taobao.route.activity;

import com.pnf.dex2jar0;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.model.HotTouristCityListItem;

class HotTouristCityCallback implements ResponseCallback<HotTouristCityListItem[]> {
    final TravelPrefChooseActivity activity;
    final boolean autoLoad;

    HotTouristCityCallback(TravelPrefChooseActivity activity, boolean autoLoad){
        this.activity = activity;
        this.autoLoad = autoLoad;
    }

    @Override
    public void onSuccess(HotTouristCityListItem[] response) {
        applyHotCities(response);
    }

    public void applyHotCities(HotTouristCityListItem[] response) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (response == null || response.length <= 0) {
            if (autoLoad) {
                activity.loadingDialog.dismiss();
            }
            return;
        }
        // Two separate objects are built instead of sharing response[0], so changing one city
        // later leaves the other untouched.
        activity.departureCity = new HotTouristCityListItem();
        activity.returnCity = new HotTouristCityListItem();
        activity.departureCity.cityName = response[0].cityName;
        activity.departureCity.id = response[0].id;
        activity.returnCity.cityName = response[0].cityName;
        activity.returnCity.id = response[0].id;
        activity.flyCityText.setText(response[0].cityName);
        activity.backCityText.setText(response[0].cityName);
        if (autoLoad) {
            // Both ids equal response[0].id here, so the auto-created plan starts and ends in the
            // same city.
            activity.createTripPlan(activity.departureCity.id, activity.returnCity.id);
        }
    }

    @Override
    public void error(NetworkError error) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        activity.loadingDialog.dismiss();
        if (error != null && error.message != null) {
            TrackUtil.trackClick("城际规划失败-" +  error.message);
            activity.showToast(error.message);
        } else {
            activity.showToast("行程规划失败,请检查网络设置");
        }
    }
}
