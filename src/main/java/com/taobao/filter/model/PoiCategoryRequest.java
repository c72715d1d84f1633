/*
 * Request for the point-of-interest categories of one city, given by cityId.
 */
package com.taobao.filter.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class PoiCategoryRequest implements IMTOPDataObject {

    public String API_NAME = "mtop.alibaba.da.aitrip.POIService.getPoiCategories";

    public String VERSION = "1.0";

    public boolean NEED_ECODE = false;

    public String cityId;

}
