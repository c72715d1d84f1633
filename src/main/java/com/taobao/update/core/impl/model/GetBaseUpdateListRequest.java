package com.taobao.update.core.impl.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Asks the server whether a newer build of this app exists. Filled by UpdateRequestTask; the reply
 * is parsed as ResponseData.
 */
public class GetBaseUpdateListRequest implements IMTOPDataObject {

    public String API_NAME = "mtop.alibaba.da.aitrip.UpdateService.getBaseUpdateList";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;

    public String androidVersion;
    public int netStatus;
    public String group;
    public String name;
    public String version;
    public String md5;
    public String userId;
    public String locale;
    public String brand;
    public String model;
    public String city;
}
