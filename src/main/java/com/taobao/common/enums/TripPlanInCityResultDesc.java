/*
 * Five result descriptions for an in-city plan, exchanged as an MTOP data object; the constants
 * have no fields or methods.
 */
package com.taobao.common.enums;

import mtopsdk.mtop.domain.IMTOPDataObject;

public enum  TripPlanInCityResultDesc implements IMTOPDataObject {

    USER_OK,

    MODIFY_SEQUENCE_OPTIMIZABLE,

    DELETE_POI_OPTIMIZABLE,

    DELETE_CLOSED_POI_OPTIMIZABLE,

    NO_SOLUTION,

}
