/*
 * Concrete group holder from AdaptorListFactoryImpl that casts its view model to AdaptorViewModel
 * and delegates rendering of the data and position to it; the constructor only takes an
 * AdaptorViewModel, so the cast holds.
 */
package com.taobao.common.ui.viewmaker.adaptor;

import android.view.View;

import com.taobao.common.viewmodel.AdaptorViewModel;
import com.taobao.pandora.sword.BInterface;

class AdaptorListViewHolderImpl extends AdaptorListViewHolder {
    final AdaptorListFactoryImpl factory3;

    @Override
    public void bindViewModel(BInterface viewModel, Object data, int position) {
        renderModel((AdaptorViewModel) viewModel, data, position);
    }

    public AdaptorListViewHolderImpl(AdaptorListFactoryImpl factory3, View view, AdaptorViewModel viewModel) {
        super(factory3, view, viewModel);
        this.factory3 = factory3;
    }

    public void renderModel(AdaptorViewModel viewModel, Object data, int position) {
        viewModel.render(data, position);
    }
}
