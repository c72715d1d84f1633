/*
 * Request for the detail of one transport option, given by ticketId and translineIds; translineIds
 * is a single string field.
 */
package com.taobao.filter.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TransportDetailRequest implements IMTOPDataObject {

    public String API_NAME = "mtop.alibaba.da.aitrip.TransPlanService.getTransDetailById";

    public String VERSION = "1.0";

    public boolean NEED_ECODE = false;

    public String ticketId;


    public String translineIds;


}
