/*
 * Closes the PoiDescriptionActivity held by the view model when the close view is tapped, the same
 * as the back listener.
 */
package com.taobao.detail.ui.activity;

import android.view.View;

class PoiDescriptionCloseClickListener implements View.OnClickListener {
  final PoiDescriptionActivity$ViewModel viewModel;

  PoiDescriptionCloseClickListener(PoiDescriptionActivity$ViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public void onClick(View v) {
    viewModel.activity.finish();
  }
}
