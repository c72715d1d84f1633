/*
 * First stage of a trip plan comparison. It receives the freshly generated plan and rejects a null
 * plan or one without an inter-city plan. It then asks the server to compare the current and new
 * inter-city plans, passing itself to InterCityCompareCallback so the second stage can reach the
 * current plan and the listener.
 */
package com.taobao.route.biz;

import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.model.TripPlan;

final class TripPlanCompareCallback implements ResponseCallback<TripPlan> {
    final TripPlan plan;  //当前的行程
    final CompareListener listener;

    TripPlanCompareCallback(TripPlan plan, CompareListener listener) {
        this.plan = plan;
        this.listener = listener;
    }

    @Override
    public void onSuccess(TripPlan tripPlan) {
        if(tripPlan==null || tripPlan.interCityPlan==null){
            NetworkError error=new NetworkError();
            error.message="服务端异常";
            listener.onError(error);
            return;
        }
        // The new full plan is carried into the second stage so the listener receives it along
        // with the comparison result.
        TripPlanService.compareInterCityPlans(plan.interCityPlan, tripPlan.interCityPlan, new InterCityCompareCallback(this,tripPlan));//底层城间行程比较的接口
    }

    @Override
    public void error(NetworkError error) {
        listener.onError(error);
    }
}
