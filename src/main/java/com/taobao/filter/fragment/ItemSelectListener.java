/*
 * Toggles one multi-select row. It adds or removes the row's name in the fragment's shared
 * selected list without creating duplicates, then asks the row to redraw.
 */
package com.taobao.filter.fragment;

import android.view.View;

class ItemSelectListener implements View.OnClickListener {

    final MultiSelectorItemViewModel viewModel;

    ItemSelectListener(MultiSelectorItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        if (viewModel.select) {
            viewModel.select = false;
            if (viewModel.outerFragment.selected.contains(viewModel.name)) {
                viewModel.outerFragment.selected.remove(viewModel.name);
            }
        } else {
            // Picking a specific item switches off the panel-wide isSelect flag that
            // SelectAllListener sets.
            viewModel.outerFragment.viewModel.isSelect = false;
            viewModel.select = true;
            if (!viewModel.outerFragment.selected.contains(viewModel.name)) {
                viewModel.outerFragment.selected.add(viewModel.name);
            }
        }
        viewModel.notifyDataChange();
    }
}
