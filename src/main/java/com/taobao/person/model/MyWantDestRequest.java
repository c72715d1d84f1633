package com.taobao.person.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Asks for the user's want-to-go cities, grouped by country.
 */
public class MyWantDestRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.DestinationService.getPlanningDestList";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = true;
}
