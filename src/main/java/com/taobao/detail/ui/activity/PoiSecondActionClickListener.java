/*
 * Toggles the POI's visited state on a click by calling toggleAlreadyGo on the detail activity
 * held through the view model.
 */
package com.taobao.detail.ui.activity;

import android.view.View;

class PoiSecondActionClickListener implements View.OnClickListener {

    final PoiDetailActivity$ViewModel viewModel;

    PoiSecondActionClickListener(PoiDetailActivity$ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        viewModel.activity.toggleAlreadyGo();
    }

}
