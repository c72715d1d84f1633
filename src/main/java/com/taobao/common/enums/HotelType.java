package com.taobao.common.enums;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * hotel type enum
 * 
 * simple/economy/comfort/high/luxury
 */
public enum HotelType implements IMTOPDataObject {
    /**
     * simple
     */
    SIMPLE,
    /**
     * economy
     */
    ECONOMY,
    /**
     * comfort
     */
    COMFORT,
    /**
     * high
     */
    HIGH,
    /**
     * luxury
     */
    LUXURY,
    /**
     * ALL is the only constant outside the simple-to-luxury scale listed above.
     */
    ALL

}
