/*
 * Applies a re-planned trip to TotalFeePreviewActivity, and both paths dismiss the loading dialog
 * passed in. A non-null response replaces the activity's tripPlan, has the old id written back and
 * triggers showTotalFee. Errors are tracked and mapped to text by ErrorMessageTexts, or fall back
 * to a generic retry toast.
 */
package com.taobao.route.activity;

import com.pnf.dex2jar0;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.enums.ErrorMessageTexts;
import com.taobao.common.model.TripPlan;
import com.taobao.common.ui.widget.loading.LoadingDialog;

class UpdateTripPlanCallback implements ResponseCallback<TripPlan>{
    final TotalFeePreviewActivity activity;
    final LoadingDialog loadingDialog;

    UpdateTripPlanCallback(TotalFeePreviewActivity activity, LoadingDialog loadingDialog){
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onSuccess(TripPlan response) {
        handleRefreshedPlan(response);
    }

    public void handleRefreshedPlan(TripPlan response) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        loadingDialog.dismiss();
        if (response != null) {
            // the refreshed plan keeps the id of the plan being edited
            long tripPlanId = activity.tripPlan.id;
            activity.tripPlan = response;
            activity.tripPlan.id = tripPlanId;
            activity.showTotalFee();
        } else {
            activity.showToast("未知错误,请稍后再试");
        }
    }

    @Override
    public void error(NetworkError error) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        loadingDialog.dismiss();
        if (error != null && error.detailMessage != null) {
            TrackUtil.trackClick("城际规划失败：" + error.detailMessage);
            activity.showToast(ErrorMessageTexts.getErrorText(error.detailMessage));
        } else {
            activity.showToast("未知错误,请稍后再试");
        }
    }
}
