/*
 * Starts the my-destinations activity from the activity of the view model's fragment when a view
 * is clicked.
 */
package com.taobao.person.ui.fragment;

import android.view.View;

import com.taobao.person.ui.activity.MyDestActivity;

class MyDestClickListener implements View.OnClickListener {
    final MyFragment$ViewModel viewModel;

    MyDestClickListener(MyFragment$ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        MyDestActivity.start(viewModel.fragment.getActivity());
    }
}
