/*
 * Enum of city tip categories, each with a group number and a Chinese label. get turns a field
 * name into its constant, or null when there is no match.
 */
package com.taobao.destination.utils;

import mtopsdk.mtop.domain.IMTOPDataObject;

public enum TipType implements IMTOPDataObject{
	briefDescription(0, "城市简介"),
	livingCost(1,"消费水平"),
	power(2, "电源"),
	/**
	 * Group numbers repeat: power and drawback share 2 and five constants share 3, so getTipType
	 * alone does not identify a constant.
	 */
	drawback(2, "退税"),
	officialLanguage(3, "官方语言"),
	timezone(3, "时区"),
	symbol(3, "文字标识"),
	langHelp(3, "语言帮助"),
	religion(3, "宗教信仰");
	
	private final int type;
	private final String name;

	TipType(int type, String name){
		this.type = type;
		this.name = name;
	}
	
	public int getTipType(){
		return this.type;
	}
	
	public String getName(){
		return this.name;
	}
	
	public static TipType get(String code) {
		TipType detailTip = null;
		try {
			// valueOf needs an exact, case-sensitive name. An unknown name leaves detailTip null,
			// but a null code throws NullPointerException, which this catch does not handle.
			detailTip = valueOf(code);
		} catch (IllegalArgumentException e) {
		}
		
		return detailTip;
	}
}
