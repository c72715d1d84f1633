/*
 * Handles the "change hotel" click. It builds a NewFeeItemEvent from the view model's current
 * hotel detail and the raw hotel id it replaces. It then finishes the activity and posts a
 * FinishMeEvent, followed by the fee-item event, on the default EventBus.
 */
package com.taobao.detail.viewmodel;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.event.FinishMeEvent;
import com.taobao.common.event.NewFeeItemEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

class ChangeHotelClickListener implements View.OnClickListener {
    final HotelViewModel viewModel;

    ChangeHotelClickListener(HotelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        NewFeeItemEvent event = new NewFeeItemEvent();
        event.cityHotelMap = new HashMap<>();
        // The map holds exactly one entry, from the hotel's city id to its id.
        event.cityHotelMap.put(viewModel.hotelDetail.cityId, viewModel.hotelDetail.id);
        event.oldId = viewModel.mRawHotelId;
        event.newHotelId = viewModel.hotelDetail.id;
        event.newHotelName = viewModel.hotelDetail.name;
        // Uses the plain name as the description when there is no English name.
        event.newHotelDesc = viewModel.hotelDetail.enName != null ? viewModel.hotelDetail.enName : viewModel.hotelDetail.name;
        this.viewModel.activity.finish();
        EventBus.getDefault().post(new FinishMeEvent());
        // Posting sticky keeps the event for subscribers that register after this activity has
        // closed.
        EventBus.getDefault().postSticky(event);
    }
}
