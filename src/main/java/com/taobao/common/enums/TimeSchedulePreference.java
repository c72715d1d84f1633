/*
 * Pace choices for scheduling a trip, from leisurely through normal to compact, exchanged as an
 * MTOP data object.
 */
package com.taobao.common.enums;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 从时间上给用户的倾向性选择。
 */
public enum TimeSchedulePreference implements IMTOPDataObject {

    /**
     * 悠闲
     */
    LEISURE,

    /**
     * 正常 保持正常的游玩的速度
     */
    NORMAL,

    /**
     * 紧凑
     */
    COMPACT,

    ;
}
