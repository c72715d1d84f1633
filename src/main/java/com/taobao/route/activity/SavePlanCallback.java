/*
 * Handles the reply to the save started by SavePlanClickListener, reaching EditCityActivity
 * through that listener. Loading is dismissed first. A non-null plan finishes the activity and
 * then broadcasts an UpdateTripPlanEvent that carries it. A null plan or an error keeps the screen
 * open and shows a save-failed toast, or the mapped error detail, which is also tracked.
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

class SavePlanCallback implements ResponseCallback {
	final SavePlanClickListener saveClickListener;
	final LoadingDialog loading;

	SavePlanCallback(SavePlanClickListener saveClickListener, LoadingDialog loading) {
		this.saveClickListener = saveClickListener;
		this.loading = loading;
	}

	@Override
	public void onSuccess(Object object) {
		onSaveResult((TripPlan) object);
	}

	public void onSaveResult(TripPlan tripPlan) {
		loading.dismiss();
		if (tripPlan != null) {
			// finish only asks the activity to close, so the post on the next line still runs.
			saveClickListener.activity.finish();
			EventBus.getDefault().post(new UpdateTripPlanEvent(tripPlan));
			return;
		}
		saveClickListener.activity.showToast("保存失败");
	}

	@Override
	public void error(NetworkError networkError) {
		loading.dismiss();
		if (networkError != null && networkError.detailMessage != null) {
			TrackUtil.trackClick("城际规划失败："+networkError.detailMessage);
			saveClickListener.activity.showToast(ErrorMessageTexts.getErrorText(networkError.detailMessage));
			return;
		}
		saveClickListener.activity.showToast("保存失败");
	}
}
