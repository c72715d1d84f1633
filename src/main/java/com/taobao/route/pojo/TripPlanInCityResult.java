/*
 * MTOP data object holding a list of per-day plan results, null until filled.
 */
package com.taobao.route.pojo;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TripPlanInCityResult implements IMTOPDataObject {

	public List<DailyPlanResult> dailyPlanResultList = null;
}
