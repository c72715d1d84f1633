/*
 * Starts the collected-travels activity with the context of the view model's fragment when a view
 * is clicked.
 */
package com.taobao.person.ui.fragment;

import android.view.View;

import com.taobao.person.ui.activity.MyCollectTravelsActivity;

class CollectTravelsClickListener implements View.OnClickListener {
    final MyFragment$ViewModel viewModel;

    CollectTravelsClickListener(MyFragment$ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        MyCollectTravelsActivity.start(viewModel.fragment.getContext());
    }
}
