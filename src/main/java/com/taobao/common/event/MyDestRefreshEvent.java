package com.taobao.common.event;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 刷新我的目的地
 */
public class MyDestRefreshEvent implements IMTOPDataObject {
}
