/*
 * Opens an app store page for this app from the settings screen when tapped. If MarketUtil reports
 * that no installed activity can handle the market intent it built, a centered toast is shown
 * instead.
 */
package com.taobao.person.ui.activity;

import android.content.Intent;
import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.person.util.MarketUtil;

class AppMarketClickListener implements View.OnClickListener {
    final SettingActivity$ViewModel viewModel;
    AppMarketClickListener(SettingActivity$ViewModel viewModel){
        this.viewModel = viewModel;
    }
    @Override
    public void onClick(View v) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        Intent intent = MarketUtil.getMarketIntent(viewModel.activity);
        // The availability check comes first, so a device with no store app gets a message rather
        // than an attempt to start an intent that nothing resolves.
        if(!MarketUtil.isIntentUnavailable(viewModel.activity,intent)){
            viewModel.activity.startActivity(intent);
        }else{
            AiTripToast.showCenteredToast(viewModel.activity,"没有发现应用市场");
        }
    }
}
