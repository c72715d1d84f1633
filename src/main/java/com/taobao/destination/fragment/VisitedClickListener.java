/*
 * Toggles the shown city's visited mark by requesting the opposite of hasBeenTo;
 * FavoriteToggleCallback handles the Boolean reply.
 */
package com.taobao.destination.fragment;

import android.view.View;

import com.taobao.base.network.HttpClient;
import com.taobao.base.util.TrackUtil;
import com.taobao.destination.model.dest.VistedStatusRequest;

class VisitedClickListener implements View.OnClickListener {
    final DestFragment$ViewModel viewModel;

    VisitedClickListener(DestFragment$ViewModel viewModel) {
        this.viewModel=viewModel;
    }

    @Override
    public void onClick(View v) {
        TrackUtil.trackClick("点击去过的");
        // The guard covers only the send below: with no home response yet, a tap is tracked but
        // nothing is sent.
        if(viewModel.destHomeResponse !=null)

        HttpClient.send(new VistedStatusRequest(String.valueOf(viewModel.destHomeResponse.cityId),!viewModel.destHomeResponse.hasBeenTo),Boolean.class,new FavoriteToggleCallback(this));
    }
}
