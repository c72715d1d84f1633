/*
 * Ways of moving between stops inside a city, exchanged as an MTOP data object.
 */
package com.taobao.common.enums;

import mtopsdk.mtop.domain.IMTOPDataObject;

public enum InCityTransType implements IMTOPDataObject {
    PUBLIC,
    WALKING,
    DRIVE,
    /**
     * 打车。
     */
    TAXI

}
