/*
 * One leg of an inter-city transport plan. It holds start and end times both as long values and as
 * local strings, the POI and city at each end by id, code and name, the travel time, a direct
 * flag, and any transfers as TransferListItem entries.
 */
package com.taobao.filter.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class InterCityTransPlanSingleListItem implements IMTOPDataObject {

    public long startTime;

    public long endTime;

    public String startPoiId;

    public String endPoiId;


    public String startCityId;


    public String endCityId;


    public String startPoiCode;


    public String endPoiCode;


    public String startPoiName;

    public String endPoiName;

    public String startCityName;

    public String endCityName;

    public float spendTime;

    public String startTimeLocal;

    public String endTimeLocal;

    public boolean isDirectTrip;

    public TransferListItem[] transferList;

}
