/*
 * Click handler for a trip plan row; it opens the custom route page for the captured
 * TripPlanResult's id.
 */
package com.taobao.search.viewmodel;

import android.view.View;
import android.view.View.OnClickListener;

import com.pnf.dex2jar0;
import com.taobao.pandora.lego.Navigator;
import com.taobao.search.model.TripPlanResult;

class TripPlanClickListener implements OnClickListener {
	final TripPlanViewModel viewModel;
	final TripPlanResult tripPlanResult;
	TripPlanClickListener(TripPlanViewModel viewModel,TripPlanResult t) {
		this.viewModel = viewModel;
		this.tripPlanResult = t;
	}

	@Override
	public void onClick(View v) {
		dex2jar0.check(dex2jar0.isEnabled() ? 1 : 0);
		// The link is written out in full here instead of going through Schemes, and only the id
		// varies.
		Navigator.open(v.getContext(), "aitrip://com.taobao.route/custom_route?id=" + tripPlanResult.id);
	}
	
}
