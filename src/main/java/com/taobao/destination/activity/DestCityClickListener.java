/*
 * Handles a tap on a city: when the hosting select activity was started from outside, it hands the
 * chosen city back to the main screen and closes itself; otherwise it opens that city's
 * destination page. The host callback supplies the activity, and the city supplies its id and
 * name.
 */
package com.taobao.destination.activity;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.event.SelectHomeDestEvent;
import com.taobao.common.model.CityBriefResponse;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

import org.greenrobot.eventbus.EventBus;

class DestCityClickListener implements View.OnClickListener {
    final GpsCityCallback host;
    final CityBriefResponse city;

    DestCityClickListener(GpsCityCallback host, CityBriefResponse city) {
        this.host = host;
        this.city = city;
    }

    @Override
    public void onClick(View view) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // The id is posted as a string event before the main page opens on tab 2, so listeners can
        // take it up, and finish() then drops the select screen from the back stack.
        if(this.host.selectActivity.fromExternal) {
            EventBus.getDefault().post(new SelectHomeDestEvent(this.city.id + ""));
            Navigator.open(this.host.selectActivity, Schemes.aitripUrl.buildUrl("main?tab=2"));
            this.host.selectActivity.finish();
        } else {
            DestHomeActivity.launch(this.host.selectActivity, this.city.id + "", this.city.cityName);
        }

    }
}
