/*
 * Stages of a trip plan: not yet started, in progress, and ended.
 */
package com.taobao.common.enums;

import mtopsdk.mtop.domain.IMTOPDataObject;

public enum TripPlanStatus implements IMTOPDataObject{
    BEFORE_BEGIN,//未成行
    TRAVELING,//进行中
    HAS_BEEN_END//已经结束
}
