/*
 * Toggle handler on RouteSettingsActivity that stores a visibility flag on the trip plan and sends
 * the updated route.
 */
package com.taobao.route.activity;

import android.widget.CompoundButton;

import com.pnf.dex2jar0;

class VisibilityCheckListener implements CompoundButton.OnCheckedChangeListener {

    final RouteSettingsActivity activity;

    VisibilityCheckListener(RouteSettingsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // The flag is inverted, so checked means not visible. The plan's name, the new flag and
        // its id then go to updateRoute.
        activity.tripPlan.isVisible = !isChecked;
        activity.updateRoute(activity.tripPlan.name,activity.tripPlan.isVisible,activity.tripPlan.id);
    }
}
