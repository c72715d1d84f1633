/*
 * Maps a weather name string to an icon font resource id and a Chinese description. get falls back
 * to DEFAULT for any name that is not an exact constant name. Icon ids come from ResourceIds
 * constants fixed when the enum is built.
 */
package com.taobao.destination.utils;

import com.taobao.destination.ResourceIds;

import mtopsdk.mtop.domain.IMTOPDataObject;

public enum WeatherType implements IMTOPDataObject {
	LIGHT_RAIN(ResourceIds.common_iconfont_xiaoyu,"小雨"),
	RAIN(ResourceIds.common_iconfont_zhongyu,"中雨"),
	HEAVY_RAIN(ResourceIds.common_iconfont_baoyu,"大雨"),
	SHOWER_RAIN(ResourceIds.common_iconfont_zhenyu,"阵雨"),
	THUNDERSTORM(ResourceIds.common_iconfont_leidian,"雷雨"),
	LIGHT_SNOW(ResourceIds.common_iconfont_xiaoxue,"小雪"),
	SNOW(ResourceIds.common_iconfont_zhongxue,"中雪"),
	HEAVY_SNOW(ResourceIds.common_iconfont_baoxue,"大雪"),
	RAIN_AND_SNOW(ResourceIds.common_iconfont_yuxue,"雨雪"),
	CLEAR(ResourceIds.common_iconfont_qing,"晴朗"),
	CLOUDS(ResourceIds.common_iconfont_duoyun,"多云"),
	WINDY(ResourceIds.common_iconfont_feng,"风"),
	HAIL(ResourceIds.common_iconfont_bingbao,"冰雹"),
	FOG(ResourceIds.common_iconfont_wu,"雾"),
	HAZE(ResourceIds.common_iconfont_mai,"霾"),
	/**
	 * DEFAULT is the fallback that get returns, so it must stay in the enum.
	 */
	DEFAULT(ResourceIds.common_iconfont_qita,"其他");
	
	private final int iconfontValue;
	private final String description;
	
	WeatherType(int iconfontValue, String description) {
		this.iconfontValue = iconfontValue;
		this.description = description;
	}
	
	public int getIconfontValue() {
		return iconfontValue;
	}
	
	public String getDescription() {
		return description;
	}
	
	/**
	 * get starts from DEFAULT and replaces it only on an exact, case-sensitive match. For example,
	 * "RAIN" gives RAIN, while "rain" or "Rain" gives DEFAULT.
	 */
	public static WeatherType get(String weather) {
		WeatherType type = WeatherType.DEFAULT;
		try {
			// A null weather makes valueOf throw NullPointerException, which escapes because only
			// IllegalArgumentException is caught.
			type = valueOf(weather);
		}catch (IllegalArgumentException e) {
			
		}
		
		return type;
	}
}
