/*
 * Confirm action of the delete-city dialog: it drops the holder's city from the holder's own trip
 * plan and then asks generatePlan for a new plan.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.model.TourCityInfo;

import java.util.Iterator;

class DeleteCityClickListener implements View.OnClickListener {
    final EditCityViewHolder cityHolder;

    DeleteCityClickListener(EditCityViewHolder editCityViewHolder) {
        this.cityHolder = editCityViewHolder;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        TrackUtil.trackClick("删除城市");
        // Iterator.remove is used because removing inside a for-each loop would throw
        // ConcurrentModificationException.
        Iterator<TourCityInfo> iterator = cityHolder.tripPlan.tourCityList.iterator();
        while (iterator.hasNext()) {
            TourCityInfo info = iterator.next();
            // Every entry with a matching cityId is removed, including a closing entry that shares
            // the id; entries with a null cityId stay.
            if (info.cityId != null && info.cityId.equals(cityHolder.cityWrapper.route.cityId)) {
                iterator.remove();
            }
        }
        cityHolder.generatePlan(cityHolder.tripPlan);
    }
}
