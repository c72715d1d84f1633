/*
 * Closes the POI detail screen when the back view is clicked, by finishing the activity reached
 * through the view model.
 */
package com.taobao.detail.ui.activity;

import android.view.View;

class PoiBackClickListener implements View.OnClickListener {

    final PoiDetailActivity$ViewModel viewModel;

    PoiBackClickListener(PoiDetailActivity$ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        viewModel.activity.finish();
    }
}
