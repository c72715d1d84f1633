/*
 * Names five plan types as bare constants with no fields or methods.
 */
package com.taobao.common.enums;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * plan types
 */
public enum InCityPlanType implements IMTOPDataObject {
    NORMAL,
    EDIT_SAVE,
    EDIT_OPTIMIZE,
    DAILY_PLAN,
    INSTANT_PLAN
}
