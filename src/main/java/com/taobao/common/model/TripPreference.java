/*
 * Holds trip preference choices as public fields and offers the copy that TripPlanParameter.copy
 * calls. Enum-valued fields are assigned directly, while the tag list and the hotel-type set get
 * new containers. The copy's collections can then be edited apart from the source's.
 */
package com.taobao.common.model;

import com.taobao.common.enums.HotelPreference;
import com.taobao.common.enums.HotelType;
import com.taobao.common.enums.TimeSchedulePreference;
import com.taobao.common.enums.TourPreferenceTag;
import com.taobao.common.enums.TransPreference;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TripPreference implements IMTOPDataObject {
    public TimeSchedulePreference timeSchedulePreference;
    public TransPreference transPreference;
    public List<TourPreferenceTag> tourPreference;
    public Set<HotelType> hotelTypes;
    public HotelPreference hotelPreference;

    // copies the fields; collections get new containers holding the same elements
    public static TripPreference copy(TripPreference source) {
        TripPreference target = new TripPreference();
        target.timeSchedulePreference = source.timeSchedulePreference;
        target.transPreference = source.transPreference;

        // Null collections become empty ones; the list keeps tag order and duplicates, while the
        // HashSet copy has no defined iteration order.
        target.tourPreference = new ArrayList<>();
        if (source.tourPreference != null) {
            target.tourPreference.addAll(source.tourPreference);
        }

        target.hotelTypes = new HashSet<>();
        if (source.hotelTypes != null) {
            target.hotelTypes.addAll(source.hotelTypes);
        }
        target.hotelPreference = source.hotelPreference;

        return target;
    }
}
