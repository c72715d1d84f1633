/*
 * Heart-icon handler for DestTitleBar that sends a PlanningStatusRequest for the bar's city with
 * the opposite of its current planning flag, expecting a Boolean reply that PlanningHeartCallback
 * handles.
 */
package com.taobao.destination.view;

import android.view.View;

import com.taobao.base.network.HttpClient;
import com.taobao.destination.model.dest.PlanningStatusRequest;

class PlanningStatusClickListener implements View.OnClickListener {
    final DestTitleBar titleBar;

    PlanningStatusClickListener(DestTitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        HttpClient.send(new PlanningStatusRequest(titleBar.cityId, !titleBar.planning), Boolean.class, new PlanningHeartCallback(this));
    }
}
