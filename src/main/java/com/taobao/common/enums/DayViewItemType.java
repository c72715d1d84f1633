package com.taobao.common.enums;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * router type in day view
 */
public enum DayViewItemType implements IMTOPDataObject {

	/**
	 * inter city
	 */
	INTER_CITY_ROUTER,
	/**
	 * hotel
	 */
	HOTEL_ROUTER,
	/**
	 * POI
	 */
	POI_ROUTER,
	/**
	 * no POI
	 */
	NO_POI_ROUTER;
}
