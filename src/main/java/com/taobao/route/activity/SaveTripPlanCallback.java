/*
 * Finishes a save of the plan edited in TotalFeePreviewActivity, and both paths dismiss the
 * loading dialog passed in. A non-null saved plan closes the activity and posts an
 * UpdateTripPlanEvent carrying that plan on the default EventBus, so subscribers receive the saved
 * plan. A null plan or an error shows a failure toast instead.
 */
package com.taobao.route.activity;

import com.pnf.dex2jar0;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.enums.ErrorMessageTexts;
import com.taobao.common.model.TripPlan;
import com.taobao.common.ui.widget.loading.LoadingDialog;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.route.biz.event.UpdateTripPlanEvent;

import org.greenrobot.eventbus.EventBus;

class SaveTripPlanCallback implements ResponseCallback<TripPlan> {
    final TotalFeePreviewActivity activity;
    final LoadingDialog loadingDialog;

    SaveTripPlanCallback(TotalFeePreviewActivity activity, LoadingDialog loadingDialog){
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }
    @Override
    public void onSuccess(TripPlan response) {
        handleSaveSuccess(response);
    }

    public void handleSaveSuccess(TripPlan response) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        loadingDialog.dismiss();
        if (response != null) {
            // finish() only requests the close, so the event on the next line is still posted
            // within this same call.
            activity.finish();
            EventBus.getDefault().post(new UpdateTripPlanEvent(response));
        } else {
            activity.showToast("保存失败");
        }
    }

    @Override
    public void error(NetworkError error) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        loadingDialog.dismiss();
        // With a detail message, the failure is tracked and the text from
        // ErrorMessageTexts.extractErrorInfo is shown through AiTripToast rather than the
        // activity's own toast. Without one, the plain save-failed toast appears.
        if (error.detailMessage != null) {
            TrackUtil.trackClick("保存失败：" + error.detailMessage);
            AiTripToast.showToast(activity, ErrorMessageTexts.extractErrorInfo(error.detailMessage));
        } else {
            activity.showToast("保存失败");
        }
    }
}
