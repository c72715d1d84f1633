/*
 * Search result item for one inter-city transport option. It has the start and end cities and POIs
 * by id, name and code, times as long values and local strings, cost, travel time, type, a direct
 * flag, and flight and operator lists. It also carries a ticket id, line ids, a transfer
 * description and a locked flag.
 */
package com.taobao.filter.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class Transport implements IMTOPDataObject {

   public String startCityId;

   public String endCityId;

   public float spendTime;

   public float cost;

   public long startTime;

   public long endTime;

   public String startTimeLocal;

   public String endTimeLocal;

   public String startPoiId;

   public String endPoiId;

   public String startCityName;

   public String endCityName;

   public String startPoiCode;

   public String endPoiCode;

   public String startPoiName;

   public String endPoiName;

   public String transType;

   public boolean isDirectTrip;

   public String[] flights;

   public String[] operators;

   public String transTicketId;

   public String ticketLineUnionId;

   public String translineId;

   public String transferDesc;

   public boolean transLocked;


}
