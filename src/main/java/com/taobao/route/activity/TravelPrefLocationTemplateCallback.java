/*
 * Location handler for TravelPreferenceActivity that carries the preference template chosen before
 * locating. A fix calls planByLocation with the location and that template. A failure dismisses
 * the loading dialog, shows a planning-failed toast and logs the message and code when a message
 * is present.
 */
package com.taobao.route.activity;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pnf.dex2jar0;
import com.taobao.base.location.LocationCallback;
import com.taobao.base.location.LocationInfo;
import com.taobao.base.log.LogUtil;
import com.taobao.route.pojo.TripPreferenceTemplate;

class TravelPrefLocationTemplateCallback implements LocationCallback {
    final TripPreferenceTemplate template;
    final TravelPreferenceActivity activity;

    TravelPrefLocationTemplateCallback(TravelPreferenceActivity activity, TripPreferenceTemplate template){
        this.activity = activity;
        this.template = template;
    }

    @Override
    public void onLocation(@NonNull LocationInfo mLocation) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        activity.planByLocation(mLocation, template);
    }

    @Override
    public void onError(@Nullable String message, int errorCode) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        activity.loadingDialog.dismiss();
        activity.showToast("行程规划失败...");
        if (message != null) {
            // Only failures that come with a message are logged; a null message leaves just the
            // toast.
            LogUtil.error("定位失败 message = " + message + " code = " + errorCode);
        }
    }
}
