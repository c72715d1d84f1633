package com.taobao.person.ui.fragment;

import android.view.View;

import com.taobao.person.ui.activity.SettingActivity;

/**
 * Starts SettingActivity from the activity of the view model's fragment.
 */
class SettingClickListener implements View.OnClickListener {
    final MyFragment$ViewModel viewModel;

    SettingClickListener(MyFragment$ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        SettingActivity.start(viewModel.fragment.getActivity());
    }
}
