/*
 * Event wrapping one HotTouristCityListItem, whose equals and hashCode match only on id and
 * cityName, so receivers can compare items.
 */
package com.taobao.common.event;

import com.taobao.common.model.HotTouristCityListItem;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 添加表示历史搜索城市变化的event
 *
 */
public class AddSearchCityEvent implements IMTOPDataObject {
	public AddSearchCityEvent(HotTouristCityListItem hotTouristCityListItem) {
		this.hotTouristCityListItem = hotTouristCityListItem;
	}
	public HotTouristCityListItem hotTouristCityListItem;
}
