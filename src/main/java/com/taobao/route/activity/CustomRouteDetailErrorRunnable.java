/*
 * Runnable run after a failed detail request. It hides loading and shows the exception view with
 * code 7 and a retry listener. It then resets the header to opaque with black buttons and shows a
 * toast with the error text.
 */
package com.taobao.route.activity;

import android.graphics.Color;

import com.taobao.base.network.NetworkError;
import com.taobao.common.enums.ErrorMessageTexts;

 class CustomRouteDetailErrorRunnable implements Runnable {
     CustomRouteDetailErrorRunnable(CustomRouteDetailRequestCallback callback, NetworkError randomButImportantId) {
        this.callback = callback;
        this.error = randomButImportantId;
    }

    @Override
    public void run() {
        callback.activity.hideLoading();

        callback.activity.showException(7,
            new CustomRouteDetailRetryClickListener(this), true);
        // These resets undo the action-bar fade and white text that the page scroll listener may
        // have applied.
        callback.activity.actionBarView.setAlpha(1);
        callback.activity.leftButton.setTextColor(Color.BLACK);
        callback.activity.rightButton.setTextColor(Color.BLACK);

        // Uses a generic message when the error or its detail message is null; otherwise the
        // detail is mapped through ErrorMessageTexts.
        if (error == null || error.detailMessage == null) {
            callback.activity.showToast("未知错误");
        } else {
            callback.activity.showToast(ErrorMessageTexts.getErrorText(error.detailMessage));
        }
    }

    final NetworkError error;
    final CustomRouteDetailRequestCallback callback;
}
