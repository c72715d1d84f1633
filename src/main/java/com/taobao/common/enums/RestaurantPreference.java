package com.taobao.common.enums;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 自动安排餐厅的偏好
 */
public enum RestaurantPreference implements IMTOPDataObject {

    /**
     * Each trailing doc comment documents the next constant, not this one.
     */
    IGNORE,   /** 忽视              不安排美食*/

    POSITION, /** 位置较优           简要美食 */

    PRAISE,   /** 特好吃             详细美食 */

    DEFAULT   /** 默认（随意） */

    ;
}
