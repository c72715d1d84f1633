package com.taobao.route.pojo;

import com.taobao.common.enums.DayViewItemType;
import com.taobao.common.enums.HotelType;
import com.taobao.common.enums.InCityRouteType;
import com.taobao.common.enums.InterCityTransType;
import com.taobao.common.enums.POIType;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * One entry in a day's itinerary in a single flat shape: item type, hotel and POI details, in-city
 * route type, recommendation count, inter-city transport with start and end names and local times,
 * and cost, score and distance as doubles.
 */
public class DayViewItem implements IMTOPDataObject {
    public DayViewItemType itemType;
    public HotelType hotelType;
    public POIType poiType;
    public String poiId;
    public String poiName;
    public String poiThumbnailPicUrl;
    public InCityRouteType inCityRouteType;
    public boolean isLastContentItem;
    public int poiRecommendCount;
    public InterCityTransType interCityTransType;
    public String transStartPOIName;
    public String transEndPOIName;
    public String transStartTimeLocal;
    public String transEndTimeLocal;
    public double cost;
    public double poiScore;
    public double distance;
}
