/*
 * On a click, maps the activity's poiType string to a POIType and posts an AddPOIEvent on the
 * default EventBus. The event carries the POI's id, name, type and spend time, and the detail
 * screen then closes.
 */
package com.taobao.detail.ui.activity;

import android.view.View;

import com.taobao.common.enums.POIType;
import com.taobao.common.event.AddPOIEvent;

import org.greenrobot.eventbus.EventBus;

class PoiAddPoiClickListener implements View.OnClickListener {

    final PoiDetailActivity$ViewModel viewModel;

    PoiAddPoiClickListener(PoiDetailActivity$ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        // SCENIC_AREA is the default, so any unmatched string such as "HOTEL" is sent as a scenic
        // area. Both "SHOPPING_MALL" and "SHOPPING" map to SHOPPING_MALL, and poiType must not be
        // null.
        POIType poiType= POIType.SCENIC_AREA;
        if(viewModel.activity.poiType.equals("SCENIC_AREA")){
            poiType = POIType.SCENIC_AREA;
        }else if(viewModel.activity.poiType.equals("RESTAURANT")) {
            poiType = POIType.RESTAURANT;
        }else if(viewModel.activity.poiType.equals("SHOPPING_MALL")||viewModel.activity.poiType.equals("SHOPPING")) {
            poiType = POIType.SHOPPING_MALL;
        }

        EventBus.getDefault().post(new AddPOIEvent(viewModel.activity.poiInfo.id,viewModel.activity.poiInfo.name,poiType, viewModel.activity.poiInfo.spendTime));
        viewModel.activity.finish();
    }
}
