/*
 * Hands the list adapter a fresh RouteViewModel for each row it requests; the stored MainViewModel
 * is not read here.
 */
package com.taobao.filter.viewmodel;

import com.taobao.common.ui.viewmaker.adaptor.AdaptorViewModelProvider;
import com.taobao.common.viewmodel.AdaptorViewModel;

class RouteViewModelFactory implements AdaptorViewModelProvider {
    final MainViewModel mainViewModel;

    RouteViewModelFactory(MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
    }

    @Override
    public AdaptorViewModel getViewModel() {
        return new RouteViewModel();
    }
}
