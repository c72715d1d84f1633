/*
 * Starts the header change activity from the activity of the view model's fragment when a view is
 * clicked.
 */
package com.taobao.person.ui.fragment;

import android.view.View;

import com.taobao.person.ui.activity.HeaderChangeActivity;

class HeaderChangeClickListener implements View.OnClickListener {
    final MyFragment$ViewModel viewModel;

    HeaderChangeClickListener(MyFragment$ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        HeaderChangeActivity.start(viewModel.fragment.getActivity());
    }
}
