/*
 * Gives the travels list factory its item view models, returning a new TravelsViewModel on every
 * getViewModel call.
 */
package com.taobao.search.list;

import com.taobao.common.ui.viewmaker.adaptor.AdaptorViewModelProvider;
import com.taobao.common.viewmodel.AdaptorViewModel;
import com.taobao.common.viewmodel.TravelsViewModel;

class TravelsViewModelProvider implements AdaptorViewModelProvider {

    final TravelsFragment fragment;

    TravelsViewModelProvider(TravelsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public AdaptorViewModel getViewModel() {
        return new TravelsViewModel();
    }
}
