/*
 * Detail info for one city, with each tip such as livingCost, power, drawback, langHelp and
 * religion delivered as a plain string. These field names match TipType constant names, so
 * TipType.get finds a field's tip.
 */
package com.taobao.destination.model.dest;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class CityDetailResponse implements IMTOPDataObject{

	public String id;
	public String symbol;
	public String cityName;
	public String cityNameEnglish;
	public String thumbnailUrl;
	public String briefDescription;
	public String livingCost;
	public String timezone;
	public String recommendVisitMonths;
	public String power;
	public String drawback;
	public String langHelp;
	public String religion;
}
