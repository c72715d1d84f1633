package com.taobao.person.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Takes a city off the user's want-to-go list.
 */
public class DestWantDeleteRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.DestinationService.updateWithPlanningStatus";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = true;

    public String cityId;
    public int cnt = -1;
}
