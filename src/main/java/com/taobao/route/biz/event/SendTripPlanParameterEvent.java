/*
 * Exposes one public TripPlanParameter field, which starts null until it is assigned.
 */
package com.taobao.route.biz.event;

import com.taobao.common.model.TripPlanParameter;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class SendTripPlanParameterEvent implements IMTOPDataObject {
    public TripPlanParameter tripPlanParameter;
}
