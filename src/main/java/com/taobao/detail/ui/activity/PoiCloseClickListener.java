/*
 * Closes the POI detail screen when the close view is clicked, by finishing the activity reached
 * through the view model.
 */
package com.taobao.detail.ui.activity;

import android.view.View;

class PoiCloseClickListener implements View.OnClickListener {

    final PoiDetailActivity$ViewModel viewModel;

    PoiCloseClickListener(PoiDetailActivity$ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.activity.finish();
    }
}
