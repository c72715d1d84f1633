/*
 * Handles the re-plan that follows a toggle of EditCityActivity's same-city-return switch. A
 * non-null plan is handed to the activity as a RefreshEditedCityEvent. A null plan or a network
 * error sets the switch to the opposite of previousChecked. ignoreCheckChange is set first, so the
 * activity can tell this change made in code from a user toggle.
 */
package com.taobao.route.activity;

import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.enums.ErrorMessageTexts;
import com.taobao.common.model.TripPlan;
import com.taobao.common.ui.widget.loading.LoadingDialog;
import com.taobao.route.biz.event.RefreshEditedCityEvent;

class EditCityRefreshCallback implements ResponseCallback {
	final EditCityActivity activity;
	final LoadingDialog loading;
	final boolean previousChecked;

	EditCityRefreshCallback(EditCityActivity activity, LoadingDialog loading,
			boolean previousChecked) {
		this.activity = activity;
		this.loading = loading;
		this.previousChecked = previousChecked;
	}

	@Override
	public void onSuccess(Object object) {
		onRefreshResult((TripPlan) object);
	}

	public void onRefreshResult(TripPlan tripPlan) {
		loading.dismiss();
		if (tripPlan != null) {
			activity.onUpdateUI(new RefreshEditedCityEvent(tripPlan));
			return;
		}
		activity.showToast("规划失败");
		activity.ignoreCheckChange = true;
		// For example, with previousChecked true the switch is set back to unchecked.
		activity.sameCityReturnSwitch.setChecked(!previousChecked);
	}

	@Override
	public void error(NetworkError networkError) {
		loading.dismiss();
		// The switch is restored before the message branch, so it is restored whether or not error
		// details exist.
		activity.ignoreCheckChange = true;
		activity.sameCityReturnSwitch.setChecked(!previousChecked);
		if (networkError != null && networkError.detailMessage != null) {
			TrackUtil.trackClick("城际规划失败："+networkError.detailMessage);
			activity.showToast(ErrorMessageTexts.getErrorText(networkError.detailMessage));
			return;
		}
		activity.showToast("规划失败");
	}
}
