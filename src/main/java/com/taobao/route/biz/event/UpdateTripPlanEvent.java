/*
 * Wraps a TripPlan given to the constructor in a single public field, with no other logic.
 */
package com.taobao.route.biz.event;

import com.taobao.common.model.TripPlan;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class UpdateTripPlanEvent implements IMTOPDataObject {
    public TripPlan mNewTripPlan;

    public UpdateTripPlanEvent(TripPlan newTripPlan) {
        this.mNewTripPlan = newTripPlan;
    }
}
