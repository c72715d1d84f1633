/*
 * Click handler for one hot-list entry. It reads the item that HotViewModel last rendered and,
 * after finishing the foreground activity, opens a page that depends on the item's type.
 */
package com.taobao.search.viewmodel;

import android.view.View;
import android.view.View.OnClickListener;

import com.pnf.dex2jar0;
import com.taobao.base.init.GlobalConfig;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;
import com.taobao.search.activity.HomeSearchActivity;
import com.taobao.search.model.HotCity;
import com.taobao.search.model.Poi;

class HotItemClickListener implements OnClickListener {
	final HotViewModel viewModel;
	
	HotItemClickListener(HotViewModel viewModel) {
		this.viewModel = viewModel;
		
	}

	@Override
	public void onClick(View v) {
		dex2jar0.check(dex2jar0.isEnabled() ? 1 : 0);
		// The activity is finished first, whichever branch follows.
		GlobalConfig.getActivity().finish();
		// A Poi opens a POI detail link with its id and type, a HotCity opens a destination link
		// with its id and cityName, and any other value falls through to the search screen.
		if(viewModel.itemData instanceof Poi) {
			final Poi city = (Poi) viewModel.itemData;
			Navigator.open(v.getContext(), Schemes.detailUrl.buildUrl("poiDetail?id=" + city.id + "&type=" + city.type));
		} else if(viewModel.itemData instanceof HotCity) {
			final HotCity city = (HotCity) viewModel.itemData;
			Navigator.open(v.getContext(), Schemes.destinationUrl.buildUrl("dest?id=" + city.id + "&name=" + city.cityName));
		} else {
			// This branch is also taken when itemData is null, and viewModel.name must then be
			// non-null for toString().
			HomeSearchActivity.start(v.getContext(), viewModel.name.toString());
		}
		// The click is tracked after navigation on every branch.
		TrackUtil.trackClick("热门推荐");
	}
	
}
