/*
 * Toggles the POI's want-to-go state on a click by calling toggleWantGo on the detail activity
 * held through the view model.
 */
package com.taobao.detail.ui.activity;

import android.view.View;

class PoiActionClickListener implements View.OnClickListener {

    final PoiDetailActivity$ViewModel viewModel;

    PoiActionClickListener(PoiDetailActivity$ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        viewModel.activity.toggleWantGo();
    }

}
