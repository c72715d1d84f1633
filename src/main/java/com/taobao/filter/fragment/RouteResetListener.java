/*
 * Reset button for the route filter panel. It finds the FilterMultiSelectView by
 * R.id.filterContent through the fragment's binder, calls its reset and posts no event.
 */
package com.taobao.filter.fragment;

import android.view.View;

import com.taobao.filter.R;
import com.taobao.filter.view.FilterMultiSelectView;

class RouteResetListener implements View.OnClickListener {

    final RouteFilterViewModel viewModel;

    RouteResetListener(RouteFilterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        ((FilterMultiSelectView) viewModel.outerFragment.binder.getView(R.id.filterContent)).reset();
    }
}
