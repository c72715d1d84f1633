/*
 * Holds a trip-planning request as public mutable fields and makes independent copies of it. copy
 * assigns each scalar field directly and gives every list and map a fresh container. It hands the
 * nested preference to TripPreference.copy. Editing a copy's collections therefore leaves the
 * source's untouched, while the elements inside them stay shared.
 */
package com.taobao.common.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TripPlanParameter implements IMTOPDataObject {
    public Long tripPreferenceTemplateId;
    public Long startDate;
    public Long endDate;
    public String startCityId;
    public String endCityId;
    public String firstLevelRegion;
    public boolean sameCityReturn;
    public boolean keepCityListOrdered;
    public List<TourCityInfo> tourCityList;
    public TripPreference tripPreference;
    public List<TransIdentifierList> dingTransList;
    public List<TransIdentifierList> lockedTransList;
    public Map<String, String> dingCityHotelMap;
    public Map<String, String> lockedCityHotelMap;

    // copies the fields; lists and maps get new containers holding the same elements
    public static TripPlanParameter copy(TripPlanParameter source) {
        // source must be non-null; the first field read would throw NullPointerException.
        TripPlanParameter target = new TripPlanParameter();

        target.keepCityListOrdered = source.keepCityListOrdered;
        target.endCityId = source.endCityId;
        target.firstLevelRegion = source.firstLevelRegion;
        target.endDate = source.endDate;
        target.tripPreferenceTemplateId = source.tripPreferenceTemplateId;
        target.startDate = source.startDate;
        target.startCityId = source.startCityId;
        target.sameCityReturn = source.sameCityReturn;

        // A null source list still yields an empty list, so a copy never carries null collections.
        // For example, a null tourCityList becomes [], while a non-null list's TourCityInfo
        // objects are the same instances in both.
        target.tourCityList = new ArrayList<>();
        if (source.tourCityList != null) {
            target.tourCityList.addAll(source.tourCityList);
        }

        // Unlike the collections, a null preference stays null in the copy.
        if (source.tripPreference != null) {
            target.tripPreference = TripPreference.copy(source.tripPreference);
        }

        target.dingTransList = new ArrayList<>();
        if (source.dingTransList != null) {
            target.dingTransList.addAll(source.dingTransList);
        }

        target.lockedTransList = new ArrayList<>();
        if (source.lockedTransList != null) {
            target.lockedTransList.addAll(source.lockedTransList);
        }

        // Entries keep their String keys and values, and the copy's map can be changed without
        // touching the source map.
        target.dingCityHotelMap = new HashMap<>();
        if (source.dingCityHotelMap != null) {
            target.dingCityHotelMap.putAll(source.dingCityHotelMap);
        }

        target.lockedCityHotelMap = new HashMap<>();
        if (source.lockedCityHotelMap != null) {
            target.lockedCityHotelMap.putAll(source.lockedCityHotelMap);
        }

        return target;
    }

}
