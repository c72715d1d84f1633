/*
 * Handles the reply to updating in-city preferences, with the same branches as
 * IncityPrefSaveCallback. The loading dialog is always dismissed. A non-null TripPlanInCity is
 * broadcast in an UpdateTripPlanInCityEvent before the screen closes, and anything else shows a
 * toast while the screen stays open.
 */
package com.taobao.route.activity;

import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.enums.ErrorMessageTexts;
import com.taobao.common.ui.widget.loading.LoadingDialog;
import com.taobao.route.biz.event.UpdateTripPlanInCityEvent;
import com.taobao.route.pojo.TripPlanInCity;

import org.greenrobot.eventbus.EventBus;

class IncityPrefUpdateCallback implements ResponseCallback {
	final IncityPrefChooseActivity activity;
	final LoadingDialog loading;

	IncityPrefUpdateCallback(IncityPrefChooseActivity activity, LoadingDialog loading) {
		this.activity = activity;
		this.loading = loading;
	}

	@Override
	public void onSuccess(Object object) {
		onPrefSaved((TripPlanInCity)object);
	}

	public void onPrefSaved(TripPlanInCity tripPlanInCity) {
		loading.dismiss();
		if (tripPlanInCity != null) {
			EventBus.getDefault().post(new UpdateTripPlanInCityEvent(tripPlanInCity));
			activity.finish();
		} else {
			activity.showToast("未知错误");
		}
	}

	@Override
	public void error(NetworkError networkError) {
		loading.dismiss();
		// The error detail is translated through ErrorMessageTexts; a null error or a null detail
		// falls back to the unknown-error text.
		if(networkError != null && networkError.detailMessage != null){
			activity.showToast(ErrorMessageTexts.getErrorText(networkError.detailMessage));
			return;
		}
		activity.showToast("未知错误");
	}
}
