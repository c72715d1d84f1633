/*
 * Click handler for the clear button: it finishes the current search activity, then starts
 * MainActivity with the arguments 1, null and an empty string, so the user lands on a search with
 * no text.
 */
package com.taobao.search.viewmodel;

import android.view.View;
import android.view.View.OnClickListener;

import com.pnf.dex2jar0;
import com.taobao.search.activity.MainActivity;

class ClearClickListener implements OnClickListener {
	final HomeSearchViewModel viewModel;
	
	ClearClickListener(HomeSearchViewModel viewModel) {
		this.viewModel = viewModel;
		
	}

	@Override
	public void onClick(View v) {
		dex2jar0.check(dex2jar0.isEnabled() ? 1 : 0);
		viewModel.activity.finish();
		MainActivity.start(viewModel.activity, 1, null, "");
	}
	
}
