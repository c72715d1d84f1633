/*
 * Wraps a TripPlanInCity given to the constructor in a single public field, with no other
 * behaviour.
 */
package com.taobao.route.biz.event;

import com.taobao.route.pojo.TripPlanInCity;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class UpdateTripPlanInCityEvent implements IMTOPDataObject{
    public TripPlanInCity newPlanInCity;

    public UpdateTripPlanInCityEvent(TripPlanInCity newPlanInCity) {
        this.newPlanInCity = newPlanInCity;
    }
}
