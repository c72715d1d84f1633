/*
 * One transfer segment within a leg. It holds times as int values and as local strings, the
 * transfer POIs by name and code, the transfer city, seat level, operator, transport number,
 * travel and stay times, and machine type and description.
 */
package com.taobao.filter.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TransferListItem implements IMTOPDataObject {

    public int startTime;

    public int endTime;

    public String startTimeLocal;

    public String endTimeLocal;

    public String startTransferPoiName;

    public String endTransferPoiName;

    public String startTransferPoiCode;

    public String endTransferPoiCode;

    public String transferCityName;

    public String seatLevel;

    public String operator;

    public String transNumber;

    public float spendTime;

    public int stayTime;

    public String machineType;

    public String machineDesc;
}
