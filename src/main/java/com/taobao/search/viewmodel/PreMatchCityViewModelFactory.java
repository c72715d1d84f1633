/*
 * Row factory for MainViewModel's prefix-match list: each getViewModel call returns a new,
 * unrendered PreMatchCityViewModel, and the stored MainViewModel is not passed on.
 */
package com.taobao.search.viewmodel;

import com.taobao.common.ui.viewmaker.adaptor.AdaptorViewModelProvider;
import com.taobao.common.viewmodel.AdaptorViewModel;

class PreMatchCityViewModelFactory implements AdaptorViewModelProvider {
	final MainViewModel viewModel;
	
	PreMatchCityViewModelFactory(MainViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public AdaptorViewModel getViewModel() {
		return new PreMatchCityViewModel();
	}

}
