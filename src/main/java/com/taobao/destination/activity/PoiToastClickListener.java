/*
 * Shows the same fixed toast in the POI list activity on every tap, whichever view was tapped.
 */
package com.taobao.destination.activity;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.ui.widget.toast.AiTripToast;

class PoiToastClickListener implements View.OnClickListener {
    final POIListActivity activity;

    PoiToastClickListener(POIListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        AiTripToast.showToast(this.activity, "不要点我了");
    }
}
