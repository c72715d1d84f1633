package com.taobao.person.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Asks for the cities the user has been to, grouped by country.
 */
public class MyAlreadyDestRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.DestinationService.getVisitedDestList";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = true;
}
