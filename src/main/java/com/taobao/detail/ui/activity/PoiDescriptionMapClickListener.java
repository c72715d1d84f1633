/*
 * Opens BigMapActivity on the POI's coordinates, name and thumbnail when the map view is tapped.
 * The activity's poiInfo must already be set, or the tap throws a NullPointerException.
 */
package com.taobao.detail.ui.activity;

import android.view.View;

class PoiDescriptionMapClickListener implements View.OnClickListener {
  final PoiDescriptionActivity$ViewModel viewModel;

  PoiDescriptionMapClickListener(PoiDescriptionActivity$ViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public void onClick(View v) {
    BigMapActivity.start(v.getContext(), viewModel.activity.poiInfo.latitude,
        viewModel.activity.poiInfo.longitude, viewModel.activity.poiInfo.name,
        viewModel.activity.poiInfo.thumbnailUrl);
  }
}
