/*
 * Pairs a city id with a list of POI id items; the list starts empty, not null, on construction.
 */
package com.taobao.travels.model;

import java.util.ArrayList;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TravelsToRouteItem implements IMTOPDataObject {
    public String cityId;
    public ArrayList<TrvelsPoiIdItem> poiList = new ArrayList<TrvelsPoiIdItem>();
}
