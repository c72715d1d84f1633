/*
 * Click handler that sends a planning-status request for the title view's city, asking for the
 * negation of its planning flag; the flag itself changes only when TitleViewPlanningCallback gets
 * a true reply.
 */
package com.taobao.destination.view;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.base.network.HttpClient;
import com.taobao.destination.model.dest.PlanningStatusRequest;

class TitleViewPlanningClickListener implements View.OnClickListener {
    final DestTitleView titleView;

    TitleViewPlanningClickListener(DestTitleView titleView) {
        this.titleView = titleView;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        HttpClient.send(new PlanningStatusRequest(titleView.cityId, !titleView.planning), Boolean.class, new TitleViewPlanningCallback(this));
    }
}
