/*
 * Gives the list factory a new ServiceDialog.ServiceViewModel on each getViewModel call, so no
 * instance is ever returned twice.
 */
package com.taobao.detail.dialog;

import com.taobao.common.ui.viewmaker.adaptor.AdaptorViewModelProvider;
import com.taobao.common.viewmodel.AdaptorViewModel;

class ServiceViewModelFactory implements AdaptorViewModelProvider {
    final ServiceDialog dialog;
    ServiceViewModelFactory(ServiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public AdaptorViewModel getViewModel() {
        return new ServiceDialog.ServiceViewModel();
    }
}
