/*
 * Wraps a TripPlan given to the constructor in a public field, with no other logic.
 */
package com.taobao.route.biz.event;

import com.taobao.common.model.TripPlan;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class RefreshEditedCityEvent implements IMTOPDataObject {
    public TripPlan newTripPlan;

    public RefreshEditedCityEvent(TripPlan newTripPlan) {
        this.newTripPlan = newTripPlan;
    }
}
