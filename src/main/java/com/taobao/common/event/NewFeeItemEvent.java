/*
 * Event with no constructor, so callers set the city-to-hotel map, transport identifiers, new
 * hotel details and oldId directly.
 */
package com.taobao.common.event;

import com.taobao.common.model.TransIdentifierList;

import java.util.Map;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class NewFeeItemEvent implements IMTOPDataObject {
	public Map<String, String> cityHotelMap;
	public TransIdentifierList transList;

	public String newHotelId;
	public String newHotelName;
	public String newHotelDesc;

	public String oldId;
}
