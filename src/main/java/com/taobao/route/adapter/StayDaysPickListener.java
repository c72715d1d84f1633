/*
 * Handles a pick from the stay-days picker of an edit-city row. It parses the day count, writes it
 * into the holder's tripPlan city list and calls generatePlan for a new plan.
 */
package com.taobao.route.adapter;

import com.pnf.dex2jar0;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.model.TourCityInfo;
import com.taobao.common.ui.widget.pickerview.OnOptionsSelectListener;
import com.taobao.route.pojo.InterCityRouteWrapper;

import java.util.ArrayList;

class StayDaysPickListener implements OnOptionsSelectListener {
    final EditCityViewHolder cityHolder;

    StayDaysPickListener(EditCityViewHolder editCityViewHolder) {
        this.cityHolder = editCityViewHolder;
    }

    @Override
    public void onOptionsSelect(int op1, int op2, int op3) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        TrackUtil.trackClick("修改天数");
        // op1 indexes dayOptions and the first character is parsed, so index 3 gives 4.
        String days = cityHolder.adapter.dayOptions[op1];
        int dayCount = Integer.parseInt(days.substring(0, 1));
        if (cityHolder.cityWrapper.returnDays != 0) {
            //有返程天数时重建城市列表，末尾追加返程城市，并修改首个城市的天数
            cityHolder.tripPlan.tourCityList = new ArrayList<>();
            for (InterCityRouteWrapper wrapper : cityHolder.routes) {
                TourCityInfo cityInfo = new TourCityInfo();
                cityInfo.cityName = wrapper.route.cityName;
                cityInfo.cityId = wrapper.route.cityId;
                cityInfo.tourDays = wrapper.route.estimateDays;
                cityHolder.tripPlan.tourCityList.add(cityInfo);
            }
            TourCityInfo cityInfo = new TourCityInfo();
            cityInfo.cityName = cityHolder.routes.get(0).route.cityName;
            cityInfo.tourDays = cityHolder.routes.get(0).returnDays;
            cityInfo.cityId = cityHolder.routes.get(0).route.cityId;
            cityHolder.tripPlan.tourCityList.add(cityInfo);
            // E.g. routes A(2 days, return 1) and B(3) with a pick of 4 give [A:4, B:3, A:1]; the
            // count always goes to the first entry, whichever row was tapped.
            cityHolder.tripPlan.tourCityList.get(0).tourDays = dayCount;
        } else {
            // Without return days, the existing list is edited in place, and every entry with this
            // city's id gets the count, including a closing entry that shares the id.
            for (TourCityInfo info : cityHolder.tripPlan.tourCityList) {
                if (info.cityId != null && info.cityId.equals(cityHolder.cityWrapper.route.cityId)) {
                    info.tourDays = dayCount;
                }
            }
        }
        cityHolder.generatePlan(cityHolder.tripPlan);
    }
}
