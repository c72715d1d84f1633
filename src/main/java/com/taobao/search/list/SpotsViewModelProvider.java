/*
 * Feeds the spots list factory, creating a new SpotsViewModel for each getViewModel call rather
 * than reusing one.
 */
package com.taobao.search.list;

import com.taobao.common.ui.viewmaker.adaptor.AdaptorViewModelProvider;
import com.taobao.common.viewmodel.AdaptorViewModel;
import com.taobao.search.viewmodel.SpotsViewModel;

class SpotsViewModelProvider implements AdaptorViewModelProvider {

    final SpotsFragment fragment;

    SpotsViewModelProvider(SpotsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public AdaptorViewModel getViewModel() {
        return new SpotsViewModel();
    }
}
