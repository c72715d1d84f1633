/*
 * Opens RouteLocationActivity from the clicked view's context with a null second argument and 1,
 * the value that separates it from the destination listener's 2.
 */
package com.taobao.route.activity;

import android.view.View;

import com.pnf.dex2jar0;

class TravelPrefOriginClickListener implements View.OnClickListener {
    final TravelPrefChooseActivity activity;

    TravelPrefOriginClickListener(TravelPrefChooseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        RouteLocationActivity.start(v.getContext(), null, 1);
    }
}
