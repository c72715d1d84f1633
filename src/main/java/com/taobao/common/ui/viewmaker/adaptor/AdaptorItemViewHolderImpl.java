/*
 * Concrete holder built by AdaptorItemFactoryImpl that casts the view model back to
 * AdaptorViewModel and has it render the row's data and position; the cast holds because the
 * constructor accepts only an AdaptorViewModel.
 */
package com.taobao.common.ui.viewmaker.adaptor;

import android.view.View;

import com.taobao.common.viewmodel.AdaptorViewModel;
import com.taobao.pandora.sword.BInterface;

class AdaptorItemViewHolderImpl extends AdaptorItemViewHolder {
    final AdaptorItemFactoryImpl factory2;

    @Override
    public void bindViewModel(BInterface viewModel, Object data, int position) {
        renderModel((AdaptorViewModel) viewModel, data, position);
    }

    public AdaptorItemViewHolderImpl(AdaptorItemFactoryImpl factory2, View view, AdaptorViewModel viewModel) {
        super(factory2, view, viewModel);
        this.factory2 = factory2;
    }

    public void renderModel(AdaptorViewModel viewModel, Object data, int position) {
        viewModel.render(data, position);
    }
}
