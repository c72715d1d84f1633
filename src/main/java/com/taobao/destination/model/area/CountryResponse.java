/*
 * One city entry in a country's hot-city list, with country and continent names and map
 * coordinates held as floats.
 */
package com.taobao.destination.model.area;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class CountryResponse  implements IMTOPDataObject{
	
	public String id; //ID
	public long countryId; //国家ID
	public String countryName; //国家名称
	public String cityName; //城市名称
	public String cityNameEnglish;
	public String thumbnailUrl; //城市的缩略图
	public String continentName; //城市所在国家的大洲名称
	public float latitude ; //纬度
	public float longitude;// 经度
}
