/*
 * Save button for EditCityActivity. When a trip plan exists, it shows a loading dialog with a
 * saving message and asks TripPlanService to replan using the plan's id and parameters. The dialog
 * is handed to SavePlanCallback, which dismisses it.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.common.ui.widget.loading.LoadingDialog;
import com.taobao.route.biz.TripPlanService;

class SavePlanClickListener implements View.OnClickListener {
	final EditCityActivity activity;

	SavePlanClickListener(EditCityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// With no plan loaded, the tap does nothing and no dialog appears.
		if (activity.tripPlan != null) {
			LoadingDialog loading = LoadingDialog.show(view.getContext());
			loading.setMessage("保存当前规划");
			TripPlanService.replanTripPlan(activity.tripPlan.id, activity.tripPlan.tripPlanParameter, new SavePlanCallback(this, loading));
		}
	}
}
