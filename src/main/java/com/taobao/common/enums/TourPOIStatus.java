/*
 * Marks the user's intent toward a stop; DEFAULT means no special status is set.
 */
package com.taobao.common.enums;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 标志用户对当前点的意图
 */
public enum TourPOIStatus implements IMTOPDataObject {
    DEFAULT,          // 无此状态

    CLOSED,           // 已经关闭了

    TO_DELETE,        // 意图删除
}
