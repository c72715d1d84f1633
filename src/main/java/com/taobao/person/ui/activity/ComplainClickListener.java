/*
 * Opens the complaint screen from the settings screen by passing the settings activity held in the
 * view model to ComplainActivity.start.
 */
package com.taobao.person.ui.activity;

import android.view.View;

class ComplainClickListener implements View.OnClickListener {
    final SettingActivity$ViewModel viewModel;
    ComplainClickListener(SettingActivity$ViewModel viewModel){
        this.viewModel = viewModel;
    }
    @Override
    public void onClick(View v) {
        ComplainActivity.start(viewModel.activity);
    }
}
