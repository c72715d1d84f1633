/*
 * Holds one city day's schedule preference and its tour POI list, and provides a copy helper.
 */
package com.taobao.route.pojo;

import android.support.annotation.NonNull;

import com.taobao.common.enums.TimeSchedulePreference;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class CityDailyPlanParameter implements IMTOPDataObject {
    public TimeSchedulePreference timeSchedulePreference;
    public List<TourPOI> tourPOIList = null;

    /**
     * The copy always gets a new, non-null list, which is empty when the source list is null and
     * otherwise holds TourPOI.copy of each element; the preference is shared by reference.
     */
    public static CityDailyPlanParameter copy(@NonNull CityDailyPlanParameter params){
        CityDailyPlanParameter planParameter = new CityDailyPlanParameter();
        planParameter.timeSchedulePreference = params.timeSchedulePreference;
        planParameter.tourPOIList = new ArrayList<>();

        if (params.tourPOIList != null) {
            for (TourPOI poi : params.tourPOIList) {
                planParameter.tourPOIList.add(TourPOI.copy(poi));
            }
        }

        return planParameter;
    }
}
