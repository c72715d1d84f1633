/*
 * One search suggestion: place id and names, country and url, plus both a raw type string and an
 * int type.
 */
package com.taobao.common.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class PreSearchData implements IMTOPDataObject {
    public String id;
    public String rawType;
    public String placeName;
    public String placeNameEN;
    public String countryName;
    public String url;

    public int type;
}
