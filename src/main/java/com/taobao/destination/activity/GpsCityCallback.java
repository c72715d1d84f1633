/*
 * Location callback for DestSelectActivity. On success it reveals the GPS label, shows the city
 * name with a GPS suffix and makes the label clickable through DestCityClickListener. Errors are
 * ignored, so the label keeps its current state.
 */
package com.taobao.destination.activity;

import android.view.View;
import android.widget.TextView;

import com.taobao.common.model.CityBriefResponse;
import com.taobao.common.utils.CityQueryListener;

class GpsCityCallback implements CityQueryListener {
    final TextView gpsLabel;

    GpsCityCallback(DestSelectActivity p, TextView gpsLocation) {
        this.selectActivity = p;
        gpsLabel = gpsLocation;
    }

    final DestSelectActivity selectActivity;

    @Override
    public void onCityBrief(CityBriefResponse response) {
        gpsLabel.setVisibility(View.VISIBLE);
        gpsLabel.setText(response.cityName + " GPS 定位");
        gpsLabel.setOnClickListener(new DestCityClickListener(this, response));
    }

    @Override
    public void onError(int errorCode, String rawMessage) {
    }

}
