/*
 * Button handler that adopts a compared plan. It records a tracking click, then passes the
 * activity's current trip plan and the candidate plan to TripPlanService.copyTripPlanFields, and
 * finally redraws the fee view.
 */
package com.taobao.route.activity;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.model.TripPlan;
import com.taobao.route.biz.TripPlanService;

class ComparePlanAcceptListener implements View.OnClickListener {
    final ComparePlanCallback parent;
    final TripPlan plan;

    ComparePlanAcceptListener(ComparePlanCallback parent, TripPlan plan){
        this.parent = parent;
        this.plan = plan;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        TrackUtil.trackClick("采用智能优化方案");
        TripPlanService.copyTripPlanFields(parent.activity.tripPlan, plan);
        // showTotalFee runs after the copy, so the fee view is drawn from the plan as it stands
        // after copyTripPlanFields.
        parent.activity.showTotalFee();
    }
}
