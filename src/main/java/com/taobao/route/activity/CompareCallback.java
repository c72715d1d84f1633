/*
 * Receives the result of a plan comparison request for AdjustSpotsActivity. On success the payload
 * is cast to TripPlanInCityCompared and passed to handleOptimizeResult. On failure the activity
 * shows a toast. Both paths hide the loading dialog given at construction before anything else, so
 * that dialog is expected to be showing while the request runs.
 */
package com.taobao.route.activity;

import com.taobao.base.log.LogUtil;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.enums.ErrorMessageTexts;
import com.taobao.common.ui.widget.loading.LoadingDialog;
import com.taobao.route.pojo.TripPlanInCityCompared;

class CompareCallback implements ResponseCallback {
    final AdjustSpotsActivity activity;
    final LoadingDialog loadingDialog;

    CompareCallback(AdjustSpotsActivity activity, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onSuccess(Object data) {
        TripPlanInCityCompared compared = (TripPlanInCityCompared) data;
        handleCompared(compared);
    }

    public void handleCompared(TripPlanInCityCompared compared) {
        loadingDialog.hide();
        // A null comparison is only logged, so the activity is never notified and the dialog
        // closing is the only visible change.
        if (compared != null) {
            activity.handleOptimizeResult(compared);
        } else {
            LogUtil.error("empty result");
        }
    }

    @Override
    public void error(NetworkError error) {
        loadingDialog.hide();
        // A server detail message is turned into display text by ErrorMessageTexts; without one, a
        // fixed fallback text is shown.
        if (error != null && error.detailMessage != null) {
            activity.showToast(ErrorMessageTexts.getErrorText(error.detailMessage));
        } else {
            activity.showToast("优化失败");
        }
    }

}
