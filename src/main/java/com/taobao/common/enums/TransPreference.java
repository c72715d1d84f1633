package com.taobao.common.enums;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 从城市i到城市i+1的交通偏好设置
 */
public enum TransPreference implements IMTOPDataObject {

    /**
     * Trailing doc comments attach to the next declaration, not this line.
     */
    PRICE, /** 价格最低 */

    TIME,  /** 时间最少 */

    COMFORT,  /** 舒适 */

    DEFAULT;  /** 默认 */
}
