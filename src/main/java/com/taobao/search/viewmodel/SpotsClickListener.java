/*
 * Click handler for a scenic spot card; it keeps the Spots item the card was rendered with.
 */
package com.taobao.search.viewmodel;

import android.view.View;
import android.view.View.OnClickListener;

import com.pnf.dex2jar0;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;
import com.taobao.search.model.Spots;

class SpotsClickListener implements OnClickListener {
	final SpotsViewModel viewModel;
	final Spots spots;
	SpotsClickListener(SpotsViewModel viewModel,Spots spots) {
		this.viewModel = viewModel;
		this.spots = spots;
		
	}
	@Override
	public void onClick(View v) {
		dex2jar0.check(dex2jar0.isEnabled() ? 1 : 0);
		// The type is fixed to SCENIC_AREA and only the spot id varies; the query is added after
		// buildUrl, not passed into it.
		Navigator.open(v.getContext(),
				Schemes.detailUrl.buildUrl("poiDetail") + "?type=SCENIC_AREA" + "&id=" + spots.id);
	}
	
}
