/*
 * Lists the extra services a hotel can offer, as nine bare constants with no fields.
 */
package com.taobao.common.enums;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * extra service provided by hotel
 */
public enum HotelExtraService implements IMTOPDataObject {

	WIFI, PARKING, AIRPORT_BUS, DINNING, LAUNDRY, SWIMMING, CURRENCY_EXCHANGE, AIR_CONDITIONER, TELEPHONE

}
