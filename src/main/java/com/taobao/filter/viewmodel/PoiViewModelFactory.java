/*
 * Supplies the adapter with a new PoiViewModel on every getViewModel call, so no point-of-interest
 * row shares a view model with another.
 */
package com.taobao.filter.viewmodel;

import com.taobao.common.ui.viewmaker.adaptor.AdaptorViewModelProvider;
import com.taobao.common.viewmodel.AdaptorViewModel;

class PoiViewModelFactory implements AdaptorViewModelProvider {
    final MainViewModel viewModel;

    PoiViewModelFactory(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public AdaptorViewModel getViewModel() {
        return new PoiViewModel();
    }
}
