/*
 * Second stage of a trip plan comparison. It takes the server's boolean result and reports it to
 * the parent callback's listener, together with the current plan's and the new plan's inter-city
 * plans and the new full plan.
 */
package com.taobao.route.biz;

import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.model.TripPlan;

class InterCityCompareCallback implements ResponseCallback<Boolean> {
    final TripPlanCompareCallback parent;
    final TripPlan plan;

    InterCityCompareCallback(TripPlanCompareCallback parent, TripPlan plan) {
        this.parent = parent;
        this.plan = plan;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        // A null body counts as a server failure, not as a false result.
        if(aBoolean==null){
            NetworkError error=new NetworkError();
            error.message="服务端异常";
            parent.listener.onError(error);
            return;
        }
        parent.listener.onCompared(aBoolean, parent.plan.interCityPlan,plan.interCityPlan,plan);
    }

    @Override
    public void error(NetworkError error) {
        parent.listener.onError(error);
    }
}
