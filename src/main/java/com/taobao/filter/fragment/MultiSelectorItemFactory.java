/*
 * Row provider for the multi-select adapter. Each getViewModel call builds a new
 * MultiSelectorItemViewModel bound to the same fragment, so all rows work on that fragment's
 * selection state.
 */
package com.taobao.filter.fragment;

import com.taobao.common.ui.viewmaker.adaptor.AdaptorViewModelProvider;
import com.taobao.common.viewmodel.AdaptorViewModel;

class MultiSelectorItemFactory implements AdaptorViewModelProvider {

    final MultiSelectorFragment fragment;

    MultiSelectorItemFactory(MultiSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public AdaptorViewModel getViewModel() {
        return new MultiSelectorItemViewModel(fragment);
    }
}
