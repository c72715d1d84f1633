/*
 * Receives the result of a location request started by LocationClickListener. On success it toasts
 * province and city using the tapped view's context and logs the full info. On failure it only
 * logs the message and the code.
 */
package com.taobao.aitrip.activity;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.base.location.LocationCallback;
import com.taobao.base.location.LocationInfo;
import com.taobao.base.log.LogUtil;
import com.taobao.common.ui.widget.toast.AiTripToast;

class LocationResultCallback implements LocationCallback {

    final LocationClickListener parent;
    /**
     * Tapped view, kept only to give the toast a context.
     */
    final View view;

    LocationResultCallback(LocationClickListener parent, View v) {
        this.parent = parent;
        this.view = v;
    }

    @Override
    public void onLocation(@NonNull LocationInfo locationInfo) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        AiTripToast.showToast(view.getContext(), locationInfo.province + " " + locationInfo.city);
        LogUtil.error(locationInfo.toString());
    }

    @Override
    public void onError(@Nullable String msg, int errorCode) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // msg may be null and then joins as the text null; with error code 5 this logs
        // "null,code:5".
        LogUtil.error(msg + ",code:" + errorCode);
    }
}
