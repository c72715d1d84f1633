/*
 * Click handler for a travel note row; it opens the travel detail page for the captured Travels
 * item's id.
 */
package com.taobao.search.viewmodel;

import android.view.View;
import android.view.View.OnClickListener;

import com.pnf.dex2jar0;
import com.taobao.common.model.Travels;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class TravelClickListener implements OnClickListener {
	final TravelViewModel viewModel;
	final Travels travels;
	TravelClickListener(TravelViewModel viewModel,Travels t) {
		this.viewModel = viewModel;
		this.travels = t;
	}
	
	@Override
	public void onClick(View v) {
		dex2jar0.check(dex2jar0.isEnabled() ? 1 : 0);
		// The id query is passed inside the buildUrl argument, unlike the POI links, which add it
		// afterwards.
		Navigator.open(v.getContext(), Schemes.travelsUrl.buildUrl("TravelsDetailActivity" + "?id=" + travels.id ));
	}
	
}
