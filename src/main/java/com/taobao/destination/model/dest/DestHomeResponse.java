/*
 * Destination home page data: the city's identity, want-to and been-to counts and the matching
 * wantTo and hasBeenTo flags. It also holds the temperature range, a weather type string and
 * nearby destinations.
 */
package com.taobao.destination.model.dest;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class DestHomeResponse implements IMTOPDataObject{
	
	public boolean isTouristCity;
	public String enName;
	public String thumbnailUrl;
	public long cityId;
	public String cityName;
	public int wantToCount;
	public int hasBeenToCount;
	public float visitRatio;
	public float lowestTemp;
	public float highestTemp;
	public String weatherType;
	public boolean wantTo;
	public boolean hasBeenTo;
	public AroundDestListItem[] aroundDestList;
	
	
}
