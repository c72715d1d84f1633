/*
 * Click handler for the demo list's date-picker entry; each click opens the picker page, built
 * from the route scheme, through Navigator with the activity as context.
 */
package com.taobao.aitrip.activity;

import android.view.View;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class DatePickerClickListener implements View.OnClickListener {
    final DemoActivity activity;

    DatePickerClickListener(DemoActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        Navigator.open(activity, Schemes.routeUrl.buildUrl("picker"));
    }
}
