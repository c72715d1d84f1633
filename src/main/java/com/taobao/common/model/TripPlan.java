/*
 * A user's trip plan: ids, status, start and end dates held both as Long and as local strings,
 * names, sharing counters and flags. It nests the InterCityPlan, which holds the per-city routes.
 * Most numbers and flags are boxed types, so they start as null rather than 0 or false; only id,
 * userId, beViewedCount and beCopiedCount are primitives.
 */
package com.taobao.common.model;

import com.taobao.common.enums.TripPlanStatus;

import java.util.Date;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 行程信息
 */
public class TripPlan implements IMTOPDataObject {

	public long id;

	public long userId;

	public Long costDays;

	/**
	 * 行程状态
	 */
	public TripPlanStatus status;

	public String createTime;

	public String modifyTime;

	/**
	 * 行程开始时间
	 */
	public Long startDate;

	/**
	 * 行程开始时间所在城市当地时间
	 */
	public String startDateLocal;

	/**
	 * 行程结束 时间
	 */
	public Long endDate;

	/**
	 * 行程结束时间所在城市当地时间
	 */
	public String endDateLocal;

	/**
	 * 行程主题
	 */
	public String subject;

	public String name;
	private Boolean isUserDefinedName;

	/**
	 * 经过城市id列表，逗号分隔
	 */
	private String cityIds;

	/**
	 * 行程开始地及其相关行程配置信息
	 */
	public TripPlanParameter tripPlanParameter;

	public String desc;

	public String shareUrl;

	public Long templateId;
	public String fromArticleName;

	public Boolean isVisible;
	public long beViewedCount;
	public long beCopiedCount;

	public Date gmtCreate;
	public Date gmtModified;

	public String imgUrl;

	public InterCityPlan interCityPlan;

	public Boolean isOriginal;
	public Boolean isCanBeCopied;

	public Boolean isConvertedFromArticle;
	public Long fromArticleId;
}
