package com.taobao.common.enums;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 自动安排〈〈购物点〉〉的偏好
 */
public enum ShoppingPreference  implements IMTOPDataObject {

    /**
     * Has no DEFAULT constant, unlike RestaurantPreference and TransPreference.
     */
    IGNORE,   /** 忽视  不安排购物*/

    LITTLE,   /** 少 */

    CRUCIAL,  /** 多 */

    ;
}
