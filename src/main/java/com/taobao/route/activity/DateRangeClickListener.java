/*
 * Confirm button of the date-range picker: it validates only when both departure and return dates
 * are selected, and otherwise prompts for whichever date is missing.
 */
package com.taobao.route.activity;

import android.view.View;

class DateRangeClickListener implements View.OnClickListener {
	final DateRangePickerActivity activity;

	DateRangeClickListener(DateRangePickerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.startSelected && activity.endSelected) {
			activity.validateDateRange();
			return;
		}
		// For example, with only the start selected it asks for the return date; with nothing
		// selected it asks for the departure date.
		activity.showToast("请选择"
				+ (activity.startSelected ? "返回日期" : "出发日期"));
	}
}
