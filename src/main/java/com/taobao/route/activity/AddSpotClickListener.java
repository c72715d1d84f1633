/*
 * Handles taps on the spot list's add footer. It puts the activity's prioritized list, excluded
 * list and the spots already in the daily plans into one event, and tags every spot with its
 * arrangement type. It then posts the event sticky and opens the preference-mode tab list for this
 * adapter's mode and city.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.route.biz.PoiSearchSource;
import com.taobao.route.biz.event.FilterSpotListEvent;
import com.taobao.route.pojo.SearchPOIItem;

import org.greenrobot.eventbus.EventBus;

class AddSpotClickListener implements View.OnClickListener {
	final SpotListAdapter adapter;

	AddSpotClickListener(SpotListAdapter spotListAdapter) {
		this.adapter = spotListAdapter;
	}

	@Override
	public void onClick(View view) {
		FilterSpotListEvent event = new FilterSpotListEvent();
		event.mPriorList = this.adapter.activity.whiteList;
		event.mDisableList = adapter.activity.blackList;
		if (adapter.activity.dailyPlanList != null) {
			event.mAlreadyList = PoiSearchSource.fromDailyPlans(adapter.activity.dailyPlanList);
		}
		// The event holds the activity's own list objects, so this tagging changes the items
		// inside the activity's lists too.
		for (SearchPOIItem next : event.mPriorList) {
			next.arrangeType = "prior_arrange";
		}
		for (SearchPOIItem next2 : event.mDisableList) {
			next2.arrangeType = "disable_arrange";
		}

		// A sticky post keeps the event held, so a subscriber that registers after the next screen
		// starts can still read it.
		EventBus.getDefault().postSticky(event);
		RouteTabListActivity.startPreferenceMode(adapter.activity, adapter.prioritized, adapter.activity.cityId);
	}
}
