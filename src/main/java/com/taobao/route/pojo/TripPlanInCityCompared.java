/*
 * Compares the total time of the user's own ordering with an optimised one, holding the compare
 * result, both totals and the optimised plan.
 */
package com.taobao.route.pojo;

import com.taobao.common.enums.CompareResult;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TripPlanInCityCompared implements IMTOPDataObject {

	/**
	 * 比对结果
	 */
	public CompareResult compareResult;

	/**
	 * 用户未排版后的结果耗时
	 */
	public double unorderedTotalTime = 0;

	/**
	 * 用户排版排版后的结果耗时
	 */
	public double orderedTotalTime = 0;

	/**
	 * 用户没有排版，优化排版后的结果
	 */
	public TripPlanInCityResult optimizedTripPlanInCityResult;
}
