package com.taobao.update.core.impl.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * One available update. pri is an UpdatePriority value; info is the text shown in the dialog.
 */
public class UpdateInfo implements IMTOPDataObject {

    public String pri;
    public String version;
    public String url;
    public String patchUrl;
    public String md5;
    public String info;
}
