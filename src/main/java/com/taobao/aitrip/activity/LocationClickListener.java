/*
 * Click handler that starts a fresh location request on the activity's location client; the tapped
 * view goes into the callback so its result can be toasted there.
 */
package com.taobao.aitrip.activity;

import android.view.View;

import com.pnf.dex2jar0;

class LocationClickListener implements View.OnClickListener {

    final DemoActivity activity;

    LocationClickListener(DemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        activity.locationClient.requestLocation(new LocationResultCallback(this, v));
    }
}
