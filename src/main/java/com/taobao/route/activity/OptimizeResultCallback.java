/*
 * Receives the outcome of comparing two inter-city plans for EditCityActivity. When the boolean is
 * true, it builds display rows from both plans and sets up a CompareDialog. The dialog's buttons
 * either adopt the supplied trip plan or decline it. When the boolean is false it shows an
 * already-reasonable-plan toast. Errors dismiss loading and show a mapped or generic message, and
 * any detail is also tracked.
 */
package com.taobao.route.activity;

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

class OptimizeResultCallback implements CompareListener {
	final EditCityActivity activity;
	final LoadingDialog loading;

	OptimizeResultCallback(EditCityActivity activity,
			LoadingDialog loadingDialog) {
		this.activity = activity;
		this.loading = loadingDialog;
	}

	@Override
	public void onCompared(boolean z, InterCityPlan interCityPlan,
			InterCityPlan interCityPlan2, TripPlan tripPlan) {
		loading.dismiss();
		if (z) {
			List<ComparePlanDisplayItem> buildCompareItems = TripPlanService
					.buildCompareItems(interCityPlan, interCityPlan2, true);
			CompareDialog compareDialog = new CompareDialog(activity,
					buildCompareItems);
			compareDialog.setTitle("采用");
			compareDialog.setContent("取消");
			// The adopt listener keeps both this callback and tripPlan; when clicked it reaches
			// the activity through this callback's activity field.
			compareDialog
					.setButtons(new AdoptOptimizeClickListener(this, tripPlan),
							new RejectOptimizeClickListener(this));
			return;
		}
		activity.showToast("已经是合理方案");
	}

	@Override
	public void onError(NetworkError networkError) {
		loading.dismiss();
		if (networkError != null && networkError.detailMessage != null) {
			TrackUtil.trackClick("城际规划失败：" + networkError.detailMessage);
			activity.showToast(ErrorMessageTexts.getErrorText(networkError.detailMessage));
			return;
		}
		activity.showToast("未知错误");
	}
}
