/*
 * Location result handler for TravelPrefChooseActivity. A location fix goes to planByLocation
 * together with the autoLocate flag given at construction. A failure dismisses the loading dialog,
 * shows a planning-failed toast and, when a message exists, logs the message and error code.
 */
package com.taobao.route.activity;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pnf.dex2jar0;
import com.taobao.base.location.LocationCallback;
import com.taobao.base.location.LocationInfo;
import com.taobao.base.log.LogUtil;

class TravelPrefLocationCallback implements LocationCallback {
    final boolean autoLocate;
    final TravelPrefChooseActivity activity;

    TravelPrefLocationCallback(TravelPrefChooseActivity activity, boolean autoLocate){
        this.activity = activity;
        this.autoLocate = autoLocate;
    }

    @Override
    public void onLocation(@NonNull LocationInfo mLocation) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        activity.planByLocation(mLocation, autoLocate);
    }

    @Override
    public void onError(@Nullable String message, int errorCode) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        activity.loadingDialog.dismiss();
        activity.showToast("行程规划失败...");
        // A null message skips the log line, so a failure reported only by its code leaves no log
        // entry.
        if (message != null) {
            LogUtil.error("定位失败 message = " + message + " code = " + errorCode);
        }
    }
}
