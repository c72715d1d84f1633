/*
 * Opens the name-editing screen for the trip plan held by a RouteSettingsActivity, passing that
 * plan's name and id.
 */
package com.taobao.route.activity;

import android.view.View;

import com.pnf.dex2jar0;

class AddRouteClickListener implements View.OnClickListener {
    final RouteSettingsActivity activity;

    AddRouteClickListener(RouteSettingsActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // tripPlan stays null until the settings screen has its data, so the click shows a toast
        // saying the data is not ready and to try again later, instead of launching.
        if(activity.tripPlan != null ) {
            RouteSettingNameActivity.launch(v.getContext(), activity.tripPlan.name, activity.tripPlan.id);

        }else {
            activity.showToast("数据还没有准备好,稍后再试");
        }

    }
}
