package com.taobao.route.pojo;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Pairs a trip plan id with the ids of its in-city plans, held as a typed list.
 */
public class ExecAndSaveTripPlanCityListParameter implements IMTOPDataObject {
    public List<Long> tripPlanInCityIds;
    public Long tripPlanId;
}
