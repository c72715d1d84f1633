/*
 * Rebuilds the trip plan's city list when a day count is picked, then asks the holder to generate
 * a plan from it. Each route becomes a TourCityInfo carrying its estimated days. A closing entry
 * for the first route's city is then appended and given the picked number of days.
 */
package com.taobao.route.adapter;

import com.pnf.dex2jar0;
import com.taobao.common.model.TourCityInfo;
import com.taobao.common.ui.widget.pickerview.OnOptionsSelectListener;
import com.taobao.route.pojo.InterCityRouteWrapper;

import java.util.ArrayList;

class TourDaysPickerListener implements OnOptionsSelectListener {
    final EditCityViewHolder holder;

    TourDaysPickerListener(EditCityViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Only the first character of the chosen option is parsed, so an option beginning with 3
        // gives 3 days. A non-digit first character throws NumberFormatException.
        int tourDays = Integer.parseInt(holder.adapter.dayOptions[options1].substring(0,1));
        // A new list replaces the old one, so repeated picks never stack up entries.
        holder.tripPlan.tourCityList = new ArrayList<>();
        for (InterCityRouteWrapper interCityRouteWrapper: holder.routes) {
            TourCityInfo tourCityInfo = new TourCityInfo();
            tourCityInfo.cityName = interCityRouteWrapper.route.cityName;
            tourCityInfo.cityId = interCityRouteWrapper.route.cityId;
            tourCityInfo.tourDays = interCityRouteWrapper.route.estimateDays;
            holder.tripPlan.tourCityList.add(tourCityInfo);
        }
        // The trip returns to the first city; the picked value sets the days spent there
        TourCityInfo tourCityInfo = new TourCityInfo();
        // holder.routes must hold at least one entry to build this closing city.
        tourCityInfo.cityName = holder.routes.get(0).route.cityName;
        tourCityInfo.tourDays  = holder.routes.get(0).returnDays;
        tourCityInfo.cityId = holder.routes.get(0).route.cityId;
        holder.tripPlan.tourCityList.add(tourCityInfo);
        holder.tripPlan.tourCityList.get(holder.tripPlan.tourCityList.size() - 1).tourDays = tourDays;
        holder.generatePlan(holder.tripPlan);
    }
}
