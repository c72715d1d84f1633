/*
 * Row click handler that first finishes the foreground activity from GlobalConfig, then lets the
 * row's PreMatchCityViewModel open the page for its type.
 */
package com.taobao.search.viewmodel;

import android.view.View;
import android.view.View.OnClickListener;

import com.taobao.base.init.GlobalConfig;

class PreMatchItemClickListener implements OnClickListener {
	final PreMatchCityViewModel viewModel;
	
	PreMatchItemClickListener(PreMatchCityViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onClick(View v) {
		GlobalConfig.getActivity().finish();
		viewModel.letItGo();
	}
	
}
