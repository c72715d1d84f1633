/*
 * Callback for a trip plan comparison: the server's flag with the old and new inter-city plans and
 * the new plan, or an error.
 */
package com.taobao.route.biz;

import com.taobao.base.network.NetworkError;
import com.taobao.common.model.InterCityPlan;
import com.taobao.common.model.TripPlan;

public interface CompareListener {
    void onCompared(boolean modifyAllowed, InterCityPlan oldPlan, InterCityPlan newPlan, final TripPlan newTripPlan);
    void onError(NetworkError error);
}
