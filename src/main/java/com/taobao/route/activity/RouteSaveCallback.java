/*
 * Completes a trip plan save started from the location screen. On success it dismisses the loading
 * dialog, broadcasts the new plan through EventBus as an UpdateTripPlanEvent, and closes the
 * screen. On failure it dismisses the dialog and shows a mapped or generic error toast.
 */
package com.taobao.route.activity;

import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.enums.ErrorMessageTexts;
import com.taobao.common.model.TripPlan;
import com.taobao.common.ui.widget.loading.LoadingDialog;
import com.taobao.route.biz.event.UpdateTripPlanEvent;

import org.greenrobot.eventbus.EventBus;

class RouteSaveCallback implements ResponseCallback {
    final RouteLocationActivity activity;
    final LoadingDialog loadingDialog;

    RouteSaveCallback(RouteLocationActivity activity, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onSuccess(Object result) {
        // The raw callback delivers an Object, so the result is cast to TripPlan here.
        onPlanSaved((TripPlan) result);
    }

    public void onPlanSaved(TripPlan newPlan) {
        loadingDialog.dismiss();
        // The event is posted before finish so that subscribers get the new plan as this screen
        // closes.
        EventBus.getDefault().post(new UpdateTripPlanEvent(newPlan));

        activity.finish();
    }

    @Override
    public void error(NetworkError error) {
        loadingDialog.dismiss();

        // When there is a detail message, the failure is tracked as a click event and the message
        // is mapped to display text; otherwise a fixed text is shown.
        if (error != null && error.detailMessage != null) {
            TrackUtil.trackClick("城际规划失败-" + error.detailMessage);
            activity.showToast(ErrorMessageTexts.getErrorText(error.detailMessage));
        } else {
            activity.showToast("规划失败");
        }
    }
}
