/*
 * Reasons no further scenic spot is placed in a plan, exchanged as an MTOP data object.
 */
package com.taobao.common.enums;

import mtopsdk.mtop.domain.IMTOPDataObject;

public enum NoSceneryReason implements IMTOPDataObject{
    ARRIVE_TOO_LATE, //到达时间太晚
    LEAVE_TOO_EARLY, //出发时间太早
    NO_MORE_SCENERY,//没有更多的景点了
    USER_DELETED, //已经被用户删去了
}
