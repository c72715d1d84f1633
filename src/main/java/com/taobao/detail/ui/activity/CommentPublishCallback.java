/*
 * Handles the server reply to publishing a review. On success it posts a CommentPublishEvent on
 * the default EventBus, hides the loading dialog and closes the rate screen. On error it hides the
 * dialog and toasts the error message, so the screen stays open.
 */
package com.taobao.detail.ui.activity;

import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.detail.event.CommentPublishEvent;

import org.greenrobot.eventbus.EventBus;

class CommentPublishCallback implements ResponseCallback {

    final RateActivity activity;

    CommentPublishCallback(RateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // The reply is cast to Boolean, but onPublished does not read its value, so any successful
        // reply closes the screen.
        onPublished((Boolean) data);
    }


    public void onPublished(Boolean data) {
        EventBus.getDefault().post(new CommentPublishEvent());
        activity.hideLoadingDialog();
        activity.finish();
    }


    @Override
    public void error(NetworkError error) {
        activity.hideLoadingDialog();
        AiTripToast.showToast(activity, error.message);
    }

}
