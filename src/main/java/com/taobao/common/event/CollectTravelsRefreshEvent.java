package com.taobao.common.event;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 刷新收藏游记
 *
 */
public class CollectTravelsRefreshEvent implements IMTOPDataObject {
}
