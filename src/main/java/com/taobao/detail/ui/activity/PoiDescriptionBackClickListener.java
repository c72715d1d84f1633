/*
 * Closes the PoiDescriptionActivity held by the view model when the back view is tapped, the same
 * as PoiDescriptionCloseClickListener.
 */
package com.taobao.detail.ui.activity;

import android.view.View;

class PoiDescriptionBackClickListener implements View.OnClickListener {
  final PoiDescriptionActivity$ViewModel viewModel;

  PoiDescriptionBackClickListener(PoiDescriptionActivity$ViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public void onClick(View v) {
    viewModel.activity.finish();
  }
}
