/*
 * City entry with a planned number of tour days, where equals and hashCode use only cityId and
 * cityName with null checks, so tourDays is ignored: two entries for one city with different day
 * counts are equal, and a HashSet keeps only the first added.
 */
package com.taobao.common.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 旅游城市信息
 *
 */
public class TourCityInfo implements IMTOPDataObject{
	public String cityId;
	public String cityName;
	public int tourDays;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		TourCityInfo that = (TourCityInfo) o;

		if (cityId != null ? !cityId.equals(that.cityId) : that.cityId != null) return false;
		return cityName != null ? cityName.equals(that.cityName) : that.cityName == null;

	}

	@Override
	public int hashCode() {
		int result = cityId != null ? cityId.hashCode() : 0;
		result = 31 * result + (cityName != null ? cityName.hashCode() : 0);
		return result;
	}
}
