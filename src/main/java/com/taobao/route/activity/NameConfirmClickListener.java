/*
 * A confirm click on RouteSettingNameActivity closes the screen, but only while its back button is
 * visible; otherwise the click does nothing.
 */
package com.taobao.route.activity;

import android.view.View;

class NameConfirmClickListener implements View.OnClickListener{
    final RouteSettingNameActivity activity;

    NameConfirmClickListener(RouteSettingNameActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        if(activity.isBackButtonVisible()){
            activity.finish();
        }
    }
}
