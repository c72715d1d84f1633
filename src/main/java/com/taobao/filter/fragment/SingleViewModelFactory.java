package com.taobao.filter.fragment;

import com.taobao.common.ui.viewmaker.adaptor.AdaptorViewModelProvider;
import com.taobao.common.viewmodel.AdaptorViewModel;

class SingleViewModelFactory implements AdaptorViewModelProvider {
    final SingleSelectorFragment fragment;

    SingleViewModelFactory(SingleSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public AdaptorViewModel getViewModel() {
        // A new SingleSelectorItemViewModel bound to the given fragment is created on every request.
        return new SingleSelectorItemViewModel(fragment, fragment);
    }
}
