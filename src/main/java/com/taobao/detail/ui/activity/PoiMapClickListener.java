/*
 * Opens the full-screen map on a click, passing poiInfo's latitude, longitude, name and thumbnail.
 * The clicked view's context starts the activity.
 */
package com.taobao.detail.ui.activity;

import android.view.View;

class PoiMapClickListener implements View.OnClickListener {

    final PoiDetailActivity$ViewModel viewModel;

    PoiMapClickListener(PoiDetailActivity$ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        BigMapActivity.start(view.getContext(),
                viewModel.activity.poiInfo.latitude,
                viewModel.activity.poiInfo.longitude,
                viewModel.activity.poiInfo.name,
                viewModel.activity.poiInfo.thumbnailUrl);
    }
}
