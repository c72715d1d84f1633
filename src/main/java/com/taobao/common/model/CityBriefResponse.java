/*
 * Short city record: two long ids, cityName, English name and a thumbnail URL.
 */
package com.taobao.common.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class CityBriefResponse implements IMTOPDataObject {
    public long id;
    public String cityName;
    public String cityNameEnglish;
    public String thumbnailUrl;
    public long chooseId;
}
