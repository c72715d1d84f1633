/*
 * Wraps a single POI id string as its own data object.
 */
package com.taobao.travels.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TrvelsPoiIdItem implements IMTOPDataObject {
    public String poiId;
}
