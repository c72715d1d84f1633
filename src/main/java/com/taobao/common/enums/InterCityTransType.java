package com.taobao.common.enums;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * TRANSHUB is deprecated here. InterCityTransDataType has its own TRANSHUB, and the two enums are
 * separate types.
 */
public enum InterCityTransType implements IMTOPDataObject {


    FLIGHT,

    TRAIN,

    COACH,

    /**
     * 标记是轮渡
     */
    SHIP,

    /**
     * 标识是中转枢纽
     */
    @Deprecated
    TRANSHUB,

    /**
     * 多级飞行, 中间可转机
     */
    MULTI_FLIGHT,

    /**
     * 多级火车, 中间可转车
     */
    MULTI_TRAIN,

    /**
     * 多级轮渡(含船等), 中间可转乘
     */
    MULTI_SHIP,

    /**
     * 复合方式, 飞机+火车
     */
    FLIGHT_TRAIN,

    /**
     * 复合方式, 飞机+轮渡
     */
    FLIGHT_SHIP,

    /**
     * 复合方式, 火车+轮渡
     */
    TRAIN_SHIP,

    // 自驾
    DRIVING,

    /**
     * Add new constants after CUSTOM so existing ordinals stay the same.
     */
    CUSTOM;
}
