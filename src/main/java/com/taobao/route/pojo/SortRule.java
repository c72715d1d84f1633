/*
 * One sort rule: a field name and an ORDER direction.
 */
package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class SortRule implements IMTOPDataObject {

	/**
	 * 排序字段
	 */
	public String sortField;

	public ORDER sortOrder;
	
}
