/*
 * Loads inter-city transport details for FlightDetailActivity. On success it hides loading, shows
 * the confirm button only when the activity's flag is set, and lists the details, or shows a toast
 * when none arrived. On error it hides loading and the bottom bar, logs the detail message (or a
 * generic text) and shows it as a toast when present. It then shows an exception view whose retry
 * listener calls fetchFlightDetails again through this callback.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.base.log.LogUtil;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.base.util.StringUtil;
import com.taobao.common.enums.ErrorMessageTexts;
import com.taobao.route.pojo.InterCityTransPlanDetail;

class FlightDetailCallback implements ResponseCallback<InterCityTransPlanDetail[]> {
	final FlightDetailActivity activity;

	FlightDetailCallback(FlightDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(InterCityTransPlanDetail[] object) {
		showDetails(object);
	}

	public void showDetails(InterCityTransPlanDetail[] interCityTransPlanDetailArray) {
		activity.hideLoading();
		if (activity.flag) {
			activity.confirmButton.setVisibility(View.VISIBLE);
		} else {
			activity.confirmButton.setVisibility(View.GONE);
		}
		if (StringUtil.isNotEmpty(activity.tripPlanJson)) {
		}
		// A null array and an empty array are handled alike, as a failed fetch.
		if (interCityTransPlanDetailArray != null && interCityTransPlanDetailArray.length > 0) {
			activity.showFlightList(interCityTransPlanDetailArray);
		} else {
			activity.showToast("信息获取异常");
		}

	}

	@Override
	public void error(NetworkError networkError) {
		activity.hideLoading();
		activity.hideBottomBar();
		if (networkError.detailMessage != null) {
			LogUtil.error(networkError.detailMessage);
			activity.showToast(ErrorMessageTexts.getErrorText(networkError.detailMessage));
		} else {
			LogUtil.error("信息获取异常");
		}
		// The retry listener keeps this callback and reaches the activity through its activity
		// field.
		activity.showException(7, new FlightDetailRetryListener(this), true);
	}
}
