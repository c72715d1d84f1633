/*
 * Carries a list of TripPlanInCity objects in a public field.
 */
package com.taobao.route.biz.event;

import com.taobao.route.pojo.TripPlanInCity;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TripPlanInCityArrEvent implements IMTOPDataObject {
    /**
     * The constructor replaces this empty list with the caller's list, so a null argument leaves
     * the field null.
     */
    public List<TripPlanInCity> tripPlanInCityList = new ArrayList<>();

    public TripPlanInCityArrEvent(List<TripPlanInCity> tripPlanInCityList) {
        this.tripPlanInCityList = tripPlanInCityList;
    }
}
