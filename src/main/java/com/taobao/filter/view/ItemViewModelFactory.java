/*
 * Supplies view models for one FilterGroup's grid: each call builds a new ItemViewModel tied to
 * the shared FilterMultiSelectView and keyed by the group's title, which is how each item finds
 * its group's entry in selectMap.
 */
package com.taobao.filter.view;

import com.taobao.common.ui.viewmaker.adaptor.AdaptorViewModelProvider;
import com.taobao.common.viewmodel.AdaptorViewModel;

class ItemViewModelFactory implements AdaptorViewModelProvider {
  final FilterMultiSelectView multiSelectView;
  final FilterGroup group;

  ItemViewModelFactory(FilterMultiSelectView multiSelectView, FilterGroup group) {
    this.multiSelectView = multiSelectView;
    this.group = group;
  }

  @Override
  public AdaptorViewModel getViewModel() {
    FilterMultiSelectView.ItemViewModel itemViewModel = new FilterMultiSelectView.ItemViewModel(this.multiSelectView);
    itemViewModel.key = this.group.title;
    return itemViewModel;
  }
}
