/*
 * Receives hot tourist cities for TravelPreferenceActivity and plans a trip from the first one
 * with the template given at construction. That city's id is stored as the activity's selected
 * city and passed with the template to createTripPlan, so the loading dialog stays up for the plan
 * request. The empty and error paths dismiss the dialog themselves, because no request follows
 * them.
 */
package com.taobao.route.activity;

import com.pnf.dex2jar0;
import com.taobao.base.log.LogUtil;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.model.HotTouristCityListItem;
import com.taobao.route.pojo.TripPreferenceTemplate;

class HotCityTemplateCallback implements ResponseCallback<HotTouristCityListItem[]> {
    final TravelPreferenceActivity activity;
    final TripPreferenceTemplate template;

    HotCityTemplateCallback(TravelPreferenceActivity activity, TripPreferenceTemplate template){
        this.activity = activity;
        this.template = template;
    }

    @Override
    public void onSuccess(HotTouristCityListItem[] response) {
        applyHotCityAndPlan(response);
    }

    public void applyHotCityAndPlan(HotTouristCityListItem[] response) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // With no hot city nothing is planned; the loading dialog is dismissed and a log line is written.
        if (response == null || response.length <= 0) {
            activity.loadingDialog.dismiss();
            LogUtil.error("renderCity error....");
            return;
        }
        // Only index 0 is used; any later cities in the array are ignored.
        activity.selectedCityId = response[0].id;
        activity.createTripPlan(template, response[0].id);
    }

    @Override
    public void error(NetworkError error) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        activity.loadingDialog.dismiss();
        // A null error or null message falls back to a toast asking the user to check network
        // settings.
        if (error != null && error.message != null) {
            activity.showToast(error.message);
        } else {
            activity.showToast("行程规划失败,请检查网络设置");
        }
    }
}
