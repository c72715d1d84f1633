/*
 * Applies an optimized trip plan from the server to EditCityActivity. After loading is dismissed,
 * a non-null plan is passed with the activity's current plan to copyTripPlanFields, and the
 * returned plan is then applied. A null plan does nothing visible. Errors record the detail as a
 * tracking event and show it through AiTripToast, or show an unknown-error message.
 */
package com.taobao.route.activity;

import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.enums.ErrorMessageTexts;
import com.taobao.common.model.TripPlan;
import com.taobao.common.ui.widget.loading.LoadingDialog;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.route.biz.TripPlanService;

class OptimizedPlanCallback implements ResponseCallback {
	final EditCityActivity activity;
	final LoadingDialog loading;

	OptimizedPlanCallback(EditCityActivity activity, LoadingDialog loadingDialog) {
		this.activity = activity;
		this.loading = loadingDialog;
	}

	@Override
	public void onSuccess(Object object) {
		onOptimizedPlan((TripPlan)object);
	}

	public void onOptimizedPlan(TripPlan tripPlan) {
		loading.dismiss();
		if (tripPlan != null){
			TripPlanService.copyTripPlanFields(activity.tripPlan,tripPlan);
			// Unlike AdoptOptimizeClickListener, which re-applies the activity's own plan object,
			// this applies the plan object returned by the server.
			activity.applyTripPlan(tripPlan);
		}
	}

	@Override
	public void error(NetworkError networkError) {
		loading.dismiss();
		if(networkError != null && networkError.detailMessage != null) {
			TrackUtil.trackClick("城际规划失败："+networkError.detailMessage);
			AiTripToast.showToast(activity, ErrorMessageTexts.getErrorText(networkError.detailMessage));
			return;
		}
		AiTripToast.showToast(activity,"未知错误");
	}
}
