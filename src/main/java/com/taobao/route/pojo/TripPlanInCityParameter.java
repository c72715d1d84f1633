/*
 * MTOP data object describing one city's planning input: city, hotel, per-day parameters, shopping
 * and restaurant preferences, and POI lists.
 */
package com.taobao.route.pojo;

import com.taobao.common.enums.RestaurantPreference;
import com.taobao.common.enums.ShoppingPreference;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TripPlanInCityParameter implements IMTOPDataObject {

	public String cityId;

	public String hotelId;

	/**
	 * This list and both POI lists start null rather than empty.
	 */
	public List<CityDailyPlanParameter> cityDailyPlanParameterList = null;

	public ShoppingPreference shoppingPreference;

	public RestaurantPreference restaurantPreference;

	public List<TourPOI> poiWhiteList = null;

	public List<TourPOI> poiBlackList = null;
}
