/*
 * One node of the area tree: the area's names, type, thumbnail, destination count and its sub-area
 * items.
 */
package com.taobao.destination.model.area;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class AreaResponse implements IMTOPDataObject{

	public String id;
	public String name;
	public String enName;
	public String type;
	public String thumbnailUrl;
	public int destCount;
	public SubAreaListItem[] subAreaList;
}
