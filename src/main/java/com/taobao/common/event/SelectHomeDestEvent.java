/*
 * Event carrying only the placeId string of a destination the user selected.
 */
package com.taobao.common.event;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 选中目的地，刷首页
 * 
 */
public class SelectHomeDestEvent implements IMTOPDataObject {
	public String placeId;

	public SelectHomeDestEvent(String placeId){
		this.placeId = placeId;
	}
}
