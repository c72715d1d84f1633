/*
 * Opens RouteLocationActivity from the clicked view's context with a null second argument and 2,
 * where the origin listener passes 1.
 */
package com.taobao.route.activity;

import android.view.View;

import com.pnf.dex2jar0;

class TravelPrefDestinationClickListener implements View.OnClickListener {
    final TravelPrefChooseActivity activity;

    TravelPrefDestinationClickListener(TravelPrefChooseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        RouteLocationActivity.start(v.getContext(), null, 2);
    }
}
