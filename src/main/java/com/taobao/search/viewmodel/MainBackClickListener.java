/*
 * Back-button handler for MainViewModel: it casts the bound activity to SearchBaseActivity, calls
 * logCancel() and finishes it, so the activity must be of that type.
 */
package com.taobao.search.viewmodel;

import android.view.View;
import android.view.View.OnClickListener;

import com.taobao.search.activity.SearchBaseActivity;

class MainBackClickListener implements OnClickListener {
	final MainViewModel viewModel;
	
	MainBackClickListener(MainViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onClick(View v) {
		((SearchBaseActivity) viewModel.activity).logCancel();
		viewModel.activity.finish();
	}
	
}
