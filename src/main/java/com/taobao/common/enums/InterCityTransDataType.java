package com.taobao.common.enums;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 异地规划结果item类型
 */
public enum InterCityTransDataType implements IMTOPDataObject{

    /**
     * 实际异地交通段
     */
    NORMAL,

    /**
     * 交通枢纽
     */
    TRANSHUB,

    /**
     * 虚拟段
     */
    VIRTUAL,

}
