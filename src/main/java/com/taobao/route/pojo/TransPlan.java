/*
 * Transport between two POIs: its type, distance and time spent, with type null and both numbers 0
 * until set.
 */
package com.taobao.route.pojo;

import com.taobao.common.enums.InCityTransType;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Trans plan between two POI.
 */
public class TransPlan implements IMTOPDataObject {

    public InCityTransType transType = null;
    public double distance = 0;
    public double spendTime = 0;

}
