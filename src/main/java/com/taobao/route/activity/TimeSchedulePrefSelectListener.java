/*
 * Tag-click handler that stores a time-schedule preference for one day of the in-city plan. The
 * clicked tag's position selects a TimeSchedulePreference by enum order, and that value is written
 * into the CityDailyPlanParameter for the day.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.common.enums.TimeSchedulePreference;
import com.taobao.route.pojo.CityDailyPlanParameter;
import com.taobao.route.view.FlowLayout;
import com.taobao.route.view.RouteBottomBarCallback;

class TimeSchedulePrefSelectListener implements RouteBottomBarCallback {
	final IncityPrefChooseActivity activity;

	TimeSchedulePrefSelectListener(IncityPrefChooseActivity incityPrefChooseActivity) {
		this.activity = incityPrefChooseActivity;
	}

	@Override
	public boolean onTagClick(View view, int i, FlowLayout tagFlowLayout) {
		// Without a tag on the layout, the click is reported as not handled.
		if (tagFlowLayout.getTag() == null) {
			return false;
		}
		// the layout's tag holds the 1-based day number
		int intValue = (Integer) tagFlowLayout.getTag();
		// For example, tag 2 with clicked position 1 writes TimeSchedulePreference.values()[1]
		// into dailyPlanParameters.get(1); a null entry is skipped, but the click still returns
		// true.
		CityDailyPlanParameter dailyPlanParameter = activity.dailyPlanParameters.get(intValue - 1);
		if (dailyPlanParameter != null) {
			dailyPlanParameter.timeSchedulePreference = TimeSchedulePreference.values()[i];
		}
		return true;
	}
}
