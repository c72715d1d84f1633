/*
 * Pairs a tour city with the number of days spent there.
 */
package com.taobao.route.pojo;

import com.taobao.common.model.TourCityInfo;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TourCityInfoWrapper implements IMTOPDataObject {

	public TourCityInfo info;

	/**
	 * eg: 3/5
	 */
	public int tourDays;
}
