/*
 * Plain data holder for a hot country: names, numeric id, short description, thumbnail and a hot
 * value.
 */
package com.taobao.destination.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class HotCountry implements IMTOPDataObject {
	public String  countryName ;
	public long id;
	public String countryNameEnglish ;
	public String briefDescription;
	public String thumbnailUrl;
	public int hot;
}
