/*
 * One city entry: city and country names and ids, plus that city's array of POIs; cityId is a
 * string while countryId is a long.
 */
package com.taobao.travels.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class CityPoiListItem implements IMTOPDataObject {
    public String cityId;
    public String cityName;
    public String countryName;
    public long countryId;
    public PoiItem[] poiList;
}
