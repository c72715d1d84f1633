/*
 * One inter-city leg from a start city and POI to an end city and POI. Times are kept twice, as
 * long values and as local strings, and spendTime is in minutes. Transfer stops sit in
 * transferList, while isDirectTrip starts as true.
 */
package com.taobao.route.pojo;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class InterCityTransPlanSingle implements IMTOPDataObject {

	public String transLineId;

	/**
	 * The leg type is a free string here, unlike the enum transType used for transfer steps.
	 */
	public String type;

	/**
	 * POI codes are kept beside the POI ids and names further down; the two are separate fields
	 * and neither is derived from the other.
	 */
	public String startPoiCode;

	public String endPoiCode;

	/**
	 * 是否直达
	 */
	public Boolean isDirectTrip = true;

	/**
	 * 耗时:分钟
	 */
	public double spendTime = 0;

	/**
	 * 中转描述
	 */
	public String transferDesc = null;

	/**
	 * 出发地CityID
	 */
	public String startCityId = null;
	
	/**
	 * 出发地
	 */
	public String startCityName = null;
	
	/**
	 * 目的地CityID<br/>
	 * 不可为空
	 */
	public String endCityId = null;
	
	/**
	 * 目的地
	 */
	public String endCityName = null;

	/**
	 * 出发地POI ID
	 */
	public String startPoiId = null;

	/**
	 * 出发地POI名称
	 */
	public String startPoiName = null;

	/**
	 * 目的地POI ID
	 */
	public String endPoiId = null;

	/**
	 * 目的地POI名称
	 */
	public String endPoiName = null;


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
	 * Transfer steps of this leg; the list is null unless set, even when isDirectTrip keeps its
	 * default of true.
	 */
	public List<InterCityTransPlanTransferInfo> transferList;

}
