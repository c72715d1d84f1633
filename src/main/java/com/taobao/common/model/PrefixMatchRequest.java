/*
 * Paged prefix search for destination cities: namePrefix is matched, offset starts at 0, and limit
 * sets the page size.
 */
package com.taobao.common.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class PrefixMatchRequest implements IMTOPDataObject {
	public String API_NAME = "mtop.alibaba.da.aitrip.CityMatchService.prefixMatchDestCityList";
	public String VERSION = "1.0";
	public boolean NEED_ECODE = false;

	public String namePrefix;//旧金山 必填
	public int offset;//第一个值为0 必填
	public int limit;//20 必填
}
