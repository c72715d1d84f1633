/*
 * Clears the owning fragment's shared selected list, then refreshes the adapter so every row
 * rebinds against the emptied selection.
 */
package com.taobao.filter.fragment;

import android.view.View;

class ClearAllListener implements View.OnClickListener {

    final MultiSelectorViewModel viewModel;

    ClearAllListener(MultiSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.outerFragment.selected.clear();
        viewModel.adapter.notifyDataSetChanged();
    }
}
