/*
 * Handles the server reply after DateRangePickerActivity saves new trip dates. On success it
 * dismisses loading, broadcasts the returned plan in an UpdateTripPlanEvent and closes the picker.
 * On failure the picker stays open and shows either the mapped error text or a generic
 * planning-failed message.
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

class DateRangeSaveCallback implements ResponseCallback {
	final DateRangePickerActivity activity;
	final LoadingDialog loading;

	DateRangeSaveCallback(DateRangePickerActivity activity, LoadingDialog loading) {
		this.activity = activity;
		this.loading = loading;
	}

	@Override
	public void onSuccess(Object object) {
		onPlanSaved((TripPlan) object);
	}

	public void onPlanSaved(TripPlan tripPlan) {
		loading.dismiss();
		EventBus.getDefault().post(new UpdateTripPlanEvent(tripPlan));
		activity.finish();
	}

	@Override
	public void error(NetworkError networkError) {
		loading.dismiss();
		// The detail string is used twice: it is recorded as a tracking event, and it is mapped to
		// user-facing text through ErrorMessageTexts.
		if (networkError != null && networkError.detailMessage != null) {
			TrackUtil.trackClick("城际规划失败-" + networkError.detailMessage);
			activity.showToast(ErrorMessageTexts.getErrorText(networkError.detailMessage));
			return;
		}
		activity.showToast("规划失败");
	}
}
