package com.taobao.filter.fragment;

import android.view.View;

import com.taobao.filter.R;
import com.taobao.filter.view.FilterMultiSelectView;

/**
 * Only clears the route filter view. Nothing is posted until confirm.
 */
class RouteResetListener implements View.OnClickListener {

    final RouteFilterFragment.ViewModel viewModel;

    RouteResetListener(RouteFilterFragment.ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        ((FilterMultiSelectView) viewModel.fragment.rootView.findView(R.id.filterContent)).reset();
    }
}
