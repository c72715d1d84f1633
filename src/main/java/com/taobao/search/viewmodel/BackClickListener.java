/*
 * Click handler for the back button of the home search screen; it closes the activity held by its
 * HomeSearchViewModel.
 */
package com.taobao.search.viewmodel;

import android.view.View;
import android.view.View.OnClickListener;

class BackClickListener implements OnClickListener {
	final HomeSearchViewModel viewModel;
	
	BackClickListener(HomeSearchViewModel viewModel) {
		this.viewModel = viewModel;
		
	}

	@Override
	public void onClick(View v) {
		 viewModel.activity.finish();
	}
	
}
