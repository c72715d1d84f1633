/*
 * One transfer step inside an inter-city leg. It holds the transport number, operator, seat level
 * and vehicle fields, the transfer city, and the POIs at both ends. Times are kept as long values
 * and as local strings, spendTime is in minutes, and transType is the enum type.
 */
package com.taobao.route.pojo;

import com.taobao.common.enums.InterCityTransType;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class InterCityTransPlanTransferInfo implements IMTOPDataObject {

	public String transNumber;

	/**
	 * Transfer POI codes, kept separate from the transfer POI ids and names below.
	 */
	public String startTransferPoiCode;

	public String endTransferPoiCode;

	public String machineType;

	public String machineDesc;

	public String operator;

	public String seatLevel;

	/**
	 * stayTime is a long that defaults to 0; no unit is set in this class.
	 */
	public long stayTime;

	/**
	 * Transfer city id; the matching name is in transferCityName.
	 */
	public String transferCityId = null;

	/**
	 * 中转城市名称
	 */
	public String transferCityName = null;

	/**
	 * 出发地POI ID
	 */
	public String startTransferPoiId = null;

	/**
	 * 出发地POI名称
	 */
	public String startTransferPoiName = null;

	/**
	 * 到达地POI ID
	 */
	public String endTransferPoiId = null;

	/**
	 * 到达地POI名称
	 */
	public String endTransferPoiName = null;

	/**
	 * 出发时间（日期加时间）
	 */
	public long startTime = 0;

	/**
	 * 出发时间（日期加时间）
	 */
	public String startTimeLocal = null;

	/**
	 * 到达时间（日期加时间）
	 */
	public long endTime = 0;

	/**
	 * 到达时间（日期加时间）
	 */
	public String endTimeLocal = null;

	/**
	 * 耗时:分钟
	 */
	public double spendTime = 0;

	/**
	 * 交通类型
	 */
	public InterCityTransType transType = null;

}
