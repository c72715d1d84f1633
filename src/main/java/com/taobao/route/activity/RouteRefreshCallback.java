/*
 * Callback for a route update started from RouteSettingsActivity. On success it ignores the
 * Boolean result and posts a RefreshDataEvent built with 2 on the default EventBus for subscribers
 * to handle. On error it shows a toast built from the error's detail message, or a generic one.
 */
package com.taobao.route.activity;

import com.pnf.dex2jar0;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.enums.ErrorMessageTexts;
import com.taobao.route.biz.event.RefreshDataEvent;

import org.greenrobot.eventbus.EventBus;

class RouteRefreshCallback implements ResponseCallback<Boolean> {

    final RouteSettingsActivity activity;

    RouteRefreshCallback(RouteSettingsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean response) {
        postRefreshEvent(response);

    }

    public void postRefreshEvent(Boolean response) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        EventBus.getDefault().post(new RefreshDataEvent(2));
    }

    @Override
    public void error(NetworkError error) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // detailMessage is mapped to user-facing text by ErrorMessageTexts, and a null detail
        // gives the unknown-error toast.
        if (error.detailMessage != null) {
            activity.showToast(ErrorMessageTexts.getErrorText(error.detailMessage));
        } else {
            activity.showToast("未知错误");
        }
    }
}
