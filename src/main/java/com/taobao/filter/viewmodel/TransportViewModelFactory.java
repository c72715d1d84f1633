/*
 * Supplies the adapter with a new TransportViewModel on each call, built from the MainViewModel's
 * activity and the ticketId string read from the stored Bundle.
 */
package com.taobao.filter.viewmodel;

import android.os.Bundle;

import com.pnf.dex2jar0;
import com.taobao.common.ui.viewmaker.adaptor.AdaptorViewModelProvider;
import com.taobao.common.viewmodel.AdaptorViewModel;

class TransportViewModelFactory implements AdaptorViewModelProvider {
    final MainViewModel viewModel;
    final Bundle bundle;

    TransportViewModelFactory(MainViewModel viewModel, Bundle bundle) {
        this.viewModel = viewModel;
        this.bundle = bundle;
    }

    @Override
    public AdaptorViewModel getViewModel() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // The Bundle is read on every call, so it must not be null; a missing ticketId key passes
        // null.
        return new TransportViewModel(viewModel.activity, bundle.getString("ticketId"));
    }
}
