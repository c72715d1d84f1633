/*
 * Detail of one inter-city transport option: its type, cost and total time in minutes, and the
 * single legs in interCityTransPlanSingleList, with operators, flights and booking choices
 * alongside.
 */
package com.taobao.route.pojo;

import com.taobao.common.enums.InterCityTransType;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 跨城市交通信息
 */
public class InterCityTransPlanDetail implements IMTOPDataObject {

	/**
	 * 交通类型
	 */
	public InterCityTransType transType = null;
	
	/**
	 * 是否包装
	 */
	public Boolean isPackaged;

	/**
	 * Line ids are held as one string, not as a list.
	 */
	public String transLineIdList;
	
	/**
	 * 交通票ID<br/>
	 * 不可为空
	 */
	public String transTicketId = null;
	
	/**
	 * 费用
	 */
	public double cost = 0;
	
	/**
	 * Each element is one leg of this option; the list is null until filled.
	 */
	public List<InterCityTransPlanSingle> interCityTransPlanSingleList;

	/**
	 * Operator and flight names are plain strings, and both lists default to null.
	 */
	public List<String> operators;
	public List<String> flights;

	/**
	 * Booking choices for this option; null unless set.
	 */
	public List<BookingInfo> bookingInfos;

	/**
	 * 耗时:分钟
	 */
	public double spendTime;

}
