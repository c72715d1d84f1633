/*
 * Opens the rating screen on a click, passing the activity's poiId and poiType with poiInfo's
 * thumbnail, name and English name. RateActivity.start stores these as intent extras.
 */
package com.taobao.detail.ui.activity;

import android.view.View;

class PoiRateClickListener implements View.OnClickListener {

    final PoiDetailActivity$ViewModel viewModel;

    PoiRateClickListener(PoiDetailActivity$ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        RateActivity.start(viewModel.activity,
                viewModel.activity.poiId,
                viewModel.activity.poiType,
                viewModel.activity.poiInfo.thumbnailUrl,
                viewModel.activity.poiInfo.name,
                viewModel.activity.poiInfo.enName);
    }

}
