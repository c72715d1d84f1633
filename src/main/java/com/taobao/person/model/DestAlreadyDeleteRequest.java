package com.taobao.person.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Takes a city off the user's been-there list.
 */
public class DestAlreadyDeleteRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.DestinationService.updateWithVisitedStatus";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = true;

    public String cityId;
    public int cnt = -1;
}
