/*
 * Finishes a save request that was started with a loading dialog, and both outcomes dismiss that
 * dialog. A non-null TripPlanInCity goes to the activity's handleSaveResult, while a null result
 * is only logged. Errors are tracked with their message and shown as a toast, translated from
 * detailMessage when it is present.
 */
package com.taobao.route.activity;

import com.taobao.base.log.LogUtil;
import com.taobao.base.network.NetworkError;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.enums.ErrorMessageTexts;
import com.taobao.common.ui.widget.loading.LoadingDialog;
import com.taobao.route.pojo.TripPlanInCity;

class SaveTripPlanCallback2 implements com.taobao.base.network.ResponseCallback {
    final AdjustSpotsActivity activity;
    final LoadingDialog loadingView;

    SaveTripPlanCallback2(AdjustSpotsActivity activity, LoadingDialog loadingView) {
        this.activity = activity;
        this.loadingView = loadingView;
    }

    @Override
    public void onSuccess(Object data) {
        // A response that is not a TripPlanInCity throws ClassCastException here, before the
        // dialog is dismissed.
        onTripPlanLoaded((TripPlanInCity) data);
    }

    public void onTripPlanLoaded(TripPlanInCity tripPlan) {
        loadingView.dismiss();

        if (tripPlan != null) {
            activity.handleSaveResult(tripPlan);
        } else {
            LogUtil.error("unexpected val found");
        }
    }

    @Override
    public void error(NetworkError error) {
        // Tracking also runs for a null error, and the recorded text then ends in "null".
        TrackUtil.trackClick("保存失败：" + (error != null ? error.message : null));
        loadingView.dismiss();
        if (error != null && error.detailMessage != null) {
            activity.showToast(ErrorMessageTexts.getErrorText(error.detailMessage));
        } else {
            activity.showToast("保存失败");
        }
    }
}
