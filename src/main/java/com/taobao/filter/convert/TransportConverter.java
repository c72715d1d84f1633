/*
 * Flattens a TransportDetail into a Transport. The summary fields come from the detail itself, the
 * city, stop and time fields come from the first entry of its interCityTransPlanSingleList, and
 * the result is marked as locked.
 */
package com.taobao.filter.convert;

import com.taobao.filter.model.Transport;
import com.taobao.filter.model.TransportDetail;

public class TransportConverter {
    public static Transport toTransport(TransportDetail td){
        Transport transport = new Transport();
        transport.flights = td.flights;
        transport.transTicketId = td.transTicketId;
        transport.cost = td.cost;
        transport.spendTime = td.spendTime;
        transport.transType = td.transType;

        // Only element 0 of the plan list is read, so the list must be non-null and hold at least
        // one entry or this line throws. Later entries are not copied.
        transport.isDirectTrip = td.interCityTransPlanSingleList[0].isDirectTrip;
        transport.startCityId = td.interCityTransPlanSingleList[0].startCityId;
        transport.startCityName = td.interCityTransPlanSingleList[0].startCityName;
        transport.endCityId = td.interCityTransPlanSingleList[0].endCityId;
        transport.endCityName = td.interCityTransPlanSingleList[0].endCityName;
        transport.startPoiId = td.interCityTransPlanSingleList[0].startPoiId;
        transport.startPoiCode = td.interCityTransPlanSingleList[0].startPoiCode;
        transport.startPoiName = td.interCityTransPlanSingleList[0].startPoiName;
        transport.endPoiId = td.interCityTransPlanSingleList[0].endPoiId;
        transport.endPoiName = td.interCityTransPlanSingleList[0].endPoiName;
        transport.endPoiCode = td.interCityTransPlanSingleList[0].endPoiCode;
        transport.startTimeLocal = td.interCityTransPlanSingleList[0].startTimeLocal;
        transport.startTime = td.interCityTransPlanSingleList[0].startTime;
        transport.endTime = td.interCityTransPlanSingleList[0].endTime;
        transport.startTimeLocal = td.interCityTransPlanSingleList[0].startTimeLocal;
        transport.endTimeLocal = td.interCityTransPlanSingleList[0].endTimeLocal;

        transport.operators = td.operators;
        transport.flights = td.flights;

        // Set on every converted transport, whatever the input.
        transport.transLocked = true;
        return transport;
    }
}
