/*
 * Group holder that binds its view to one view model through a ViewBinder at construction; each
 * bindData has the subclass update the view model with the item's data and position, then
 * refreshes the binder so the view shows it.
 */
package com.taobao.common.ui.viewmaker.adaptor;

import android.view.View;

import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.ViewBinder;

import easier.taobao.com.easyadapter.ItemViewHolder;

public abstract class AdaptorListViewHolder extends ItemViewHolder {
    final AdaptorListFactory factory;
    private BInterface viewModel;
    private ViewBinder     binding;

    public AdaptorListViewHolder(AdaptorListFactory factory, View view, BInterface viewModel) {
        super(factory, view);
        this.factory = factory;
        this.viewModel = viewModel;
        binding = new ViewBinder();
        binding.bindView(view, viewModel);
    }

    @Override
    public void bindData(Object data, int position) {
        bindViewModel(viewModel, data, position);
        // Must follow bindViewModel, otherwise the view would show the previous item's values.
        binding.refresh();
    }

    public abstract void bindViewModel(BInterface viewModel, Object data, int position);
}
