/*
 * Receives the result of a plan comparison for TotalFeePreviewActivity, and every path first
 * dismisses the loading dialog passed in at construction. When a better inter-city plan exists, it
 * builds display rows from the old and new plan and attaches the accept and reject listeners to a
 * CompareDialog. Each listener holds this callback so it can reach the activity. If there is no
 * better plan, or on an error, it only shows a toast.
 */
package com.taobao.route.activity;

import com.pnf.dex2jar0;
import com.taobao.base.network.NetworkError;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.enums.ErrorMessageTexts;
import com.taobao.common.model.InterCityPlan;
import com.taobao.common.model.TripPlan;
import com.taobao.common.ui.widget.loading.LoadingDialog;
import com.taobao.route.biz.CompareListener;
import com.taobao.route.biz.TripPlanService;
import com.taobao.route.dialog.CompareDialog;
import com.taobao.route.pojo.ComparePlanDisplayItem;

import java.util.List;

class ComparePlanCallback implements CompareListener {
    final TotalFeePreviewActivity activity;
    final LoadingDialog loadingDialog;

    ComparePlanCallback(TotalFeePreviewActivity activity, LoadingDialog loadingDialog){
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onCompared(boolean hasBetter, InterCityPlan oldInterPlan,
                           InterCityPlan interPlan, TripPlan tripPlan) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        loadingDialog.dismiss();
        if (hasBetter) {
            // The rows compare oldInterPlan with interPlan, and the false flag goes straight
            // through to buildCompareItems.
            List<ComparePlanDisplayItem> items = TripPlanService.buildCompareItems(oldInterPlan, interPlan, false);
            CompareDialog compareDialog = new CompareDialog(activity, items);
            compareDialog.setTitle("采用");
            compareDialog.setContent("取消");
            // tripPlan, the candidate full plan, goes only to the accept listener, which applies
            // it to the activity's plan on click.
            compareDialog.setButtons(new ComparePlanAcceptListener(this, tripPlan),
                    new ComparePlanRejectListener(this));
        } else {
            activity.showToast("已经是合理方案");
        }
    }

    @Override
    public void onError(NetworkError error) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        loadingDialog.dismiss();
        // A null error or a missing detailMessage gets the generic unknown-error toast. Otherwise
        // the detail is tracked and then mapped to user text by ErrorMessageTexts.getErrorText.
        if (error != null && error.detailMessage != null) {
            TrackUtil.trackClick("城际规划失败：" + error.detailMessage);
            activity.showToast(ErrorMessageTexts.getErrorText(error.detailMessage));
        } else {
            activity.showToast("未知错误");
        }
    }

}
