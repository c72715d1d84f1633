/*
 * Supplies the adapter with a fresh TravelsViewModel from the common view-model package on each
 * getViewModel call, so rows never share one instance.
 */
package com.taobao.filter.viewmodel;

import com.taobao.common.ui.viewmaker.adaptor.AdaptorViewModelProvider;
import com.taobao.common.viewmodel.AdaptorViewModel;
import com.taobao.common.viewmodel.TravelsViewModel;

class TravelsViewModelFactory implements AdaptorViewModelProvider {
    final MainViewModel viewModel;

    TravelsViewModelFactory(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public AdaptorViewModel getViewModel() {
        return new TravelsViewModel();
    }
}
