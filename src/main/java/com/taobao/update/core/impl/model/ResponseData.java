package com.taobao.update.core.impl.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Reply of GetBaseUpdateListRequest: whether a newer build exists and, if so, its update info.
 */
public class ResponseData implements IMTOPDataObject {

    public boolean hasAvailableUpdate;

    public UpdateInfo updateInfo;
}
