/*
 * Carries a map from GetLevel2CityHieTagListItem keys to sets of HotTouristCityListItem.
 */
package com.taobao.route.biz.event;

import com.taobao.common.model.HotTouristCityListItem;
import com.taobao.route.pojo.GetLevel2CityHieTagListItem;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class PostDestinationEventToEditCity implements IMTOPDataObject {
    /**
     * The constructor replaces this initial HashMap with the caller's own map, so a null argument
     * leaves the field null.
     */
    public Map<GetLevel2CityHieTagListItem, Set<HotTouristCityListItem>> selectedMap = new HashMap<>();

    public PostDestinationEventToEditCity(Map<GetLevel2CityHieTagListItem, Set<HotTouristCityListItem>> selectedMap) {
        this.selectedMap = selectedMap;
    }
}
