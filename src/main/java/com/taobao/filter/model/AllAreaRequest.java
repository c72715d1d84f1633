/*
 * Request data object with a fixed API name, version and NEED_ECODE of false, plus two boolean
 * options, containHotCityArea and containCountryInfo.
 */
package com.taobao.filter.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class AllAreaRequest  implements IMTOPDataObject{

    public String API_NAME = "mtop.alibaba.da.aitrip.CityService.getSimpleDestAreaTree";

    public String VERSION = "1.0";

    public boolean NEED_ECODE = false;

    public boolean containHotCityArea;

    public boolean containCountryInfo;
}
