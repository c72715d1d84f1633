/*
 * Provider that returns a new HotViewModel on every getViewModel call, so no view model instance
 * is shared between callers.
 */
package com.taobao.search.activity;

import com.taobao.common.ui.viewmaker.adaptor.AdaptorViewModelProvider;
import com.taobao.common.viewmodel.AdaptorViewModel;
import com.taobao.search.viewmodel.HotViewModel;

class HotViewModelMaker implements AdaptorViewModelProvider {
    final MainActivity activity;

    HotViewModelMaker(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public AdaptorViewModel getViewModel() {
        return new HotViewModel();
    }
}
