/*
 * Submit handler that passes TravelPreferenceActivity's first-level region and tour city list to
 * TravelPrefChooseActivity through a sticky event, then starts that screen with "create".
 */
package com.taobao.route.activity;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.model.TripPlanParameter;
import com.taobao.route.biz.event.SendTripPlanParameterEvent;

import org.greenrobot.eventbus.EventBus;

class TravelPrefSubmitClickListener implements View.OnClickListener {
    final TravelPreferenceActivity activity;

    TravelPrefSubmitClickListener(TravelPreferenceActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        SendTripPlanParameterEvent event = new SendTripPlanParameterEvent();
        event.tripPlanParameter = new TripPlanParameter();
        event.tripPlanParameter.firstLevelRegion = activity.firstLevelRegion;
        event.tripPlanParameter.tourCityList = activity.tourCityList;
        // postSticky keeps the event on the bus after posting, so TravelPrefChooseActivity, which
        // is started on the next line and registers later, can still receive it; a plain post
        // would already be delivered by then.
        EventBus.getDefault().postSticky(event);
        TravelPrefChooseActivity.start(activity, "create", null);
    }
}
