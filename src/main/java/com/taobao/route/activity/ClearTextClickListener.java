/*
 * Clears the name field on the route-name settings screen when the attached view is clicked, and
 * changes nothing else on that screen.
 */
package com.taobao.route.activity;

import android.view.View;

class ClearTextClickListener implements View.OnClickListener {
    final RouteSettingNameActivity activity;

    ClearTextClickListener(RouteSettingNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.nameEditText.setText("");
    }
}
