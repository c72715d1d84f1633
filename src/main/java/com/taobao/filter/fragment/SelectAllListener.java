/*
 * Toggles the panel-wide isSelect flag. Turning it on empties the shared selected list so no
 * single item stays chosen, and in both cases the adapter is refreshed.
 */
package com.taobao.filter.fragment;

import android.view.View;

class SelectAllListener implements View.OnClickListener {

    final MultiSelectorViewModel viewModel;

    SelectAllListener(MultiSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        if (!viewModel.isSelect) {
            viewModel.isSelect = true;
            viewModel.outerFragment.selected.clear();
        } else {
            viewModel.isSelect = false;
        }
        viewModel.adapter.notifyDataSetChanged();
    }
}
