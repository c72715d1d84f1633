/*
 * Reset button for the POI filter panel. It delegates to the filter view's reset and posts no
 * event.
 */
package com.taobao.filter.fragment;

import android.view.View;

class PoiResetListener implements View.OnClickListener {

    final PoiFilterViewModel viewModel;

    PoiResetListener(PoiFilterViewModel model) {
        viewModel = model;
    }

    @Override
    public void onClick(View v) {
        viewModel.outerFragment.filterView.reset();
    }
}
