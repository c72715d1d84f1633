/*
 * Handler for tapping the search text. It finishes the home search activity and starts
 * MainActivity with 1, null and the current search_content, so the typed query carries over;
 * search_content must be non-null.
 */
package com.taobao.search.viewmodel;

import android.view.View;
import android.view.View.OnClickListener;

import com.pnf.dex2jar0;
import com.taobao.search.activity.MainActivity;

class SearchClickListener implements OnClickListener {
	final HomeSearchViewModel viewModel;
	
	SearchClickListener(HomeSearchViewModel viewModel) {
		this.viewModel = viewModel;
		
	}

	@Override
	public void onClick(View v) {
		 dex2jar0.check(dex2jar0.isEnabled() ? 1 : 0);
		 viewModel.activity.finish();
		 MainActivity.start(viewModel.activity, 1, null, viewModel.search_content.toString());
	}
	
}
