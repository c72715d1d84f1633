/*
 * Nearby destination city listed in a destination home response, with visit figures, location,
 * timezone, language and description. visitedCount is a string, while visitRatio and starLevel are
 * floats.
 */
package com.taobao.destination.model.dest;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class AroundDestListItem implements IMTOPDataObject{
	public float visitRatio;
	public float starLevel;
	public int recommendVisitDays;
	public float longitude;
	public String timezone;
	public String cityNameEnglish;
	public String officialLanguage;
	public String visitedCount;
	public String briefDescription;
	
	public String cityName;
	public long countryId;
	
	public long id;
	public float latitude;
	public String thumbnailUrl;
	public String cityNamePinyin;
}
