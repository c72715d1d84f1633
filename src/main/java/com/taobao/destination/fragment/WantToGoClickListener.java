/*
 * Toggles whether the user wants to go to the shown city. A tap sends a PlanningStatusRequest with
 * the city id and the opposite of the current wantTo flag, so true sends false. WantToggleCallback
 * receives the Boolean result.
 */
package com.taobao.destination.fragment;

import android.view.View;

import com.taobao.base.network.HttpClient;
import com.taobao.base.util.TrackUtil;
import com.taobao.destination.model.dest.PlanningStatusRequest;

/**
 * 想去的
 */
class WantToGoClickListener implements View.OnClickListener {
    final DestFragment$ViewModel viewModel;

    WantToGoClickListener(DestFragment$ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        // The click is logged even when no request goes out because the home data has not arrived
        // yet.
        TrackUtil.trackClick("点击想去的");

        //提交想去或不想去
        if (viewModel.destHomeResponse != null) {
            HttpClient.send(new PlanningStatusRequest(String.valueOf(viewModel.destHomeResponse.cityId), !viewModel.destHomeResponse.wantTo), Boolean.class, new WantToggleCallback(this));
        }
    }
}
