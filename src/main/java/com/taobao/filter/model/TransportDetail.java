/*
 * Detail for one transport ticket: cost, travel time, flights, operators and type, plus the legs
 * as InterCityTransPlanSingleListItem entries and the booking options as BookingInfosItem entries.
 */
package com.taobao.filter.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TransportDetail implements IMTOPDataObject {

    public String transTicketId;

    public boolean isPackaged;

    // 例 0.00
    public float cost;

    public float spendTime;

    public String[] flights;

    public String[] operators;

    public String transType;

    public InterCityTransPlanSingleListItem[] interCityTransPlanSingleList;

    public BookingInfosItem[] bookingInfos;

}
