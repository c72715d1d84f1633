/*
 * Per-item delegate that builds each row from a view model: for every new holder it asks the
 * provider for a view model, links it to this delegate's adapter, inflates the layout the view
 * model names and binds the three in a new holder.
 */
package com.taobao.common.ui.viewmaker.adaptor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.common.viewmodel.AdaptorViewModel;

import easier.taobao.com.easyadapter.ListViewHolder;

final class AdaptorItemFactoryImpl extends AdaptorItemFactory<AdaptorViewModel, Object> {
    final AdaptorViewModelProvider provider;

    AdaptorItemFactoryImpl(AdaptorViewModelProvider provider) {
        this.provider = provider;
    }


    @Override
    protected ListViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        AdaptorViewModel viewModel = provider.getViewModel();
        viewModel.setAdaptor(getAdapter());
        // Inflating with attachToRoot false uses parent only for layout params and leaves
        // attaching the row to the adapter.
        return new AdaptorItemViewHolderImpl(this,inflater.inflate(viewModel.getLayoutId(), parent, false), viewModel);
    }
}
