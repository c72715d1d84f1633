package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Request object for the favorite cities under a level-1 tag id, which is passed as a string along
 * with auth info.
 */
public class GetFavoriteCitiesRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.CityService.getFavoriteCities";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public boolean NEED_SESSION = false;
    public String authInfo = null;
    public String level1HieTagId = null;
}
