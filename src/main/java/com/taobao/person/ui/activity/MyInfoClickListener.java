/*
 * Opens the my-info screen from settings by passing the settings activity held in the view model
 * to MyInfoActivity.start.
 */
package com.taobao.person.ui.activity;

import android.view.View;

class MyInfoClickListener implements View.OnClickListener {
    final SettingActivity$ViewModel viewModel;
    MyInfoClickListener(SettingActivity$ViewModel viewModel){
        this.viewModel = viewModel;
    }
    @Override
    public void onClick(View v) {
        MyInfoActivity.start(viewModel.activity );
    }
}
