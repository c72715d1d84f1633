/*
 * Click handler that shows the activity's last known location without a new request: province and
 * city are logged and toasted, or a no-result toast is shown instead.
 */
package com.taobao.aitrip.activity;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.base.location.LocationInfo;
import com.taobao.base.log.LogUtil;
import com.taobao.common.ui.widget.toast.AiTripToast;

class LastLocationClickListener implements View.OnClickListener {

    final DemoActivity activity;

    LastLocationClickListener(DemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        LocationInfo locationInfo = activity.locationClient.getLastLocation();
        // The null check covers a client with no stored location instead of throwing on the field
        // reads.
        if (locationInfo != null) {
            LogUtil.error(locationInfo.province + " " + locationInfo.city);
            AiTripToast.showToast(v.getContext(), locationInfo.province + " " + locationInfo.city);
        } else {
            AiTripToast.showToast(v.getContext(), "没有结果");
        }
    }
}
