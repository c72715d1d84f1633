package com.taobao.filter.fragment;

import android.view.View;

class ItemSelectListener implements View.OnClickListener {

    final MultiSelectorFragment.ItemViewModel viewModel;

    ItemSelectListener(MultiSelectorFragment.ItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        if (viewModel.select) {
            viewModel.select = false;
            // The contains checks keep selected free of duplicates.
            if (viewModel.fragment.selected.contains(viewModel.name)) {
                viewModel.fragment.selected.remove(viewModel.name);
            }
        } else {
            // Picking a single item switches off the fragment's select-all state.
            viewModel.fragment.viewModel.isSelect = false;
            viewModel.select = true;
            if (!viewModel.fragment.selected.contains(viewModel.name)) {
                viewModel.fragment.selected.add(viewModel.name);
            }
        }
        viewModel.notifyDataChange();
    }
}
