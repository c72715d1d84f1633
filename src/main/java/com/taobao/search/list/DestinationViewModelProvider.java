/*
 * Supplies the adapter's list factory with item view models, returning a new DestinationViewModel
 * on every getViewModel call rather than a shared instance.
 */
package com.taobao.search.list;

import com.taobao.common.ui.viewmaker.adaptor.AdaptorViewModelProvider;
import com.taobao.common.viewmodel.AdaptorViewModel;
import com.taobao.search.viewmodel.DestinationViewModel;

class DestinationViewModelProvider implements AdaptorViewModelProvider {

    final DestinationFragment fragment;

    DestinationViewModelProvider(DestinationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public AdaptorViewModel getViewModel() {
        return new DestinationViewModel();
    }
}
