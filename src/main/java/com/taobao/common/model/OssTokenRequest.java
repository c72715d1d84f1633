/*
 * Parameterless request naming the OSS token API, version 1.0, with NEED_ECODE set true.
 */
package com.taobao.common.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class OssTokenRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.OssService.authAppClient";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = true;
}
