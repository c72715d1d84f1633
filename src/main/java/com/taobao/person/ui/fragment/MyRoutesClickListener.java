/*
 * Starts the my-routes activity from the activity of the view model's fragment when a view is
 * clicked.
 */
package com.taobao.person.ui.fragment;

import android.view.View;

import com.taobao.person.ui.activity.MyRoutesActivity;

class MyRoutesClickListener implements View.OnClickListener {
    final MyFragment$ViewModel viewModel;

    MyRoutesClickListener(MyFragment$ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        MyRoutesActivity.start(viewModel.fragment.getActivity());
    }
}
