/*
 * Puts a downloaded list of areas into the area adapter and then picks a country to show by
 * posting a CountrySelectEvent. CitySelectFragment is subscribed to that event and answers it with
 * a request for the country's cities. With no preset area ID, the first sub-area of the first area
 * is chosen. With a preset ID, the first sub-area of the matching area is chosen and the area list
 * scrolls to that area.
 */
package com.taobao.destination.fragment;

import com.taobao.base.network.ToastErrorCallback;
import com.taobao.common.utils.FieldChecker;
import com.taobao.destination.event.CountrySelectEvent;
import com.taobao.destination.model.area.AreaResponse;
import com.taobao.destination.model.area.SubAreaListItem;

import org.greenrobot.eventbus.EventBus;

class AreaLoadCallback extends ToastErrorCallback<AreaResponse[]> {
    /**
     * The owning fragment; this callback reads its areaId and drives its area adapter and area
     * list.
     */
    final CitySelectFragment citySelectFragment;

    AreaLoadCallback(CitySelectFragment citySelectFragment) {
        this.citySelectFragment = citySelectFragment;
    }



    /**
     * AreaRequest的下载完成后调用
     */
    @Override
    public void onSuccess(AreaResponse[] data) {
        onAreasLoaded(data);
    }

    public void onAreasLoaded(AreaResponse[] data) {
        //检查数据字段
        FieldChecker.check(data);

        //更新区域列表
        citySelectFragment.areaAdapter.loadAreas(data);
        // A null areaId and an empty one are both treated as "no preset area". Example: areaId ""
        // with the first area's sub-areas [a, b] posts an event for a.
        if (citySelectFragment.areaId == null || citySelectFragment.areaId.equals("")) {
            // Both arrays are checked so that an empty response, or an empty first area, posts
            // nothing and leaves the city grid unchanged.
            if (data.length > 0 && data[0].subAreaList.length > 0) {
                SubAreaListItem subAreaListItem =data[0].subAreaList[0];
                EventBus.getDefault().post(new CountrySelectEvent(subAreaListItem.id,subAreaListItem.destCount));
            }
        } else {
            // The search and the scroll run only when the first area has sub-areas, even when the
            // preset ID names a later area.
            if (data.length > 0 && data[0].subAreaList.length > 0) {

                // Only the first area whose id equals areaId is used. The break ends the search
                // there, so a matching area with no sub-areas posts nothing.
                for (AreaResponse area : data) {
                    if (citySelectFragment.areaId.equals(area.id)) {
                        if (area.subAreaList.length > 0) {
                            SubAreaListItem subAreaListItem=area.subAreaList[0];
                            EventBus.getDefault().post(new CountrySelectEvent(subAreaListItem.id,subAreaListItem.destCount));
                        }
                        break;
                    }
                }
                // The list scrolls to the area's position whether or not a match was found; an
                // empty last area has no row of its own, so the last row is used.
                citySelectFragment.areaList.setSelection(Math.min(citySelectFragment.areaAdapter.positionOf(citySelectFragment.areaId),
                        citySelectFragment.areaAdapter.getCount() - 1));
            }

        }
    }
}
