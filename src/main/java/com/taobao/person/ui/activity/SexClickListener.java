/*
 * Opens the sex picker on the profile screen. The picker is built only on the first click, and it
 * and its options are stored on MyInfoActivity so later clicks reuse them.
 */
package com.taobao.person.ui.activity;

import android.view.View;

import com.taobao.common.ui.widget.pickerview.OptionsPickerView;

import java.util.ArrayList;

class SexClickListener implements View.OnClickListener {
    final MyInfoActivity$ViewModel viewModel;

    SexClickListener(MyInfoActivity$ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        if (viewModel.activity.sexPicker == null) {
            // The order of options defines the index given to SexPickListener and
            // SexUpdateCallback, which map it back through this same list.
            viewModel.activity.sexOptions = new ArrayList<>();
            viewModel.activity.sexOptions.add("保密");
            viewModel.activity.sexOptions.add("男");
            viewModel.activity.sexOptions.add("女");

            viewModel.activity.sexPicker = new OptionsPickerView<>(viewModel.activity);
            viewModel.activity.sexPicker.setData(viewModel.activity.sexOptions);
            viewModel.activity.sexPicker.setCancelable(true);
            viewModel.activity.sexPicker.setCyclic(false);
            // set default selected
            viewModel.activity.sexPicker.setSelectedIndex(1);
            viewModel.activity.sexPicker.setOnOptionsSelectListener(new SexPickListener(this));
        }
        viewModel.activity.sexPicker.show();
    }
}
