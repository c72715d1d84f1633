/*
 * Child entry of an area tree node, naming its parent and carrying a destination count.
 */
package com.taobao.destination.model.area;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class SubAreaListItem implements IMTOPDataObject{

	public long id;
	public String name;
	public String enName;
	public String type;
	/**
	 * headerId starts at 0 until assigned.
	 */
	public int headerId=0;
	public int destCount;
	public String parent;
	public String thumbnailUrl;
}
