/*
 * Receives the result of creating a route for CustomRouteDetailActivity and always dismisses the
 * loading dialog first. A non-null plan closes this screen and opens RouteDetailActivity, passing
 * the "from_create" source and the plan as JSON. A null plan or a network error shows a toast
 * instead.
 */
package com.taobao.route.activity;

import com.alibaba.fastjson.JSON;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.model.TripPlan;

class CreateRouteCallback implements ResponseCallback {
	final CustomRouteDetailActivity activity;

	CreateRouteCallback(CustomRouteDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object object) {
		handleTripPlan((TripPlan) object);
	}

	public void handleTripPlan(TripPlan tripPlan) {
		activity.loadingDialog.dismiss();
		if (tripPlan != null) {
			activity.finish();
			RouteDetailActivity.start(
					activity,
					"from_create",
					JSON.toJSONString(tripPlan));
			return;
		}
		// A null plan counts as a planning failure, and the screen stays open.
		activity.showToast("行程规划失败");
	}

	@Override
	public void error(NetworkError networkError) {
		activity.loadingDialog.dismiss();
		// The server's message is preferred; the generic unknown-error text is used when the error
		// or its message is null.
		if (networkError != null && networkError.message != null) {
			activity.showToast(networkError.message);
			return;
		}
		activity.showToast("未知错误");
	}
}
