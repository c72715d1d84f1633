/*
 * Group delegate counterpart of the item factory: for every new ItemViewHolder it takes a view
 * model from the provider, hands it this delegate's adapter, inflates the view model's layout and
 * wraps both in an AdaptorListViewHolderImpl.
 */
package com.taobao.common.ui.viewmaker.adaptor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.common.viewmodel.AdaptorViewModel;

import easier.taobao.com.easyadapter.ItemViewHolder;

final class AdaptorListFactoryImpl extends AdaptorListFactory<AdaptorViewModel, Object> {
    final AdaptorViewModelProvider provider;

    AdaptorListFactoryImpl(AdaptorViewModelProvider provider) {
        this.provider = provider;
    }

    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        AdaptorViewModel viewModel = provider.getViewModel();
        viewModel.setAdaptor(getAdapter());
        // attachToRoot false means parent only supplies layout params; the adapter attaches the
        // inflated view itself.
        return new AdaptorListViewHolderImpl(this,inflater.inflate(viewModel.getLayoutId(), parent, false), viewModel);
    }
}
