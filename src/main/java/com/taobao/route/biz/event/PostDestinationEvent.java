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

public class PostDestinationEvent implements IMTOPDataObject {
    /**
     * The constructor overwrites this empty HashMap with the caller's map reference, so a null
     * argument leaves the field null.
     */
    public Map<GetLevel2CityHieTagListItem, Set<HotTouristCityListItem>> selectedMap = new HashMap<>();

    public PostDestinationEvent(Map<GetLevel2CityHieTagListItem, Set<HotTouristCityListItem>> selectedMap) {
        this.selectedMap = selectedMap;
    }
}
