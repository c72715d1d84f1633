/*
 * Opens a share dialog from the settings screen with a fixed title, description and link, using
 * the app icon decoded as the thumbnail. A new ShareInfo and ShareDialog are built on each tap, so
 * nothing carries over between shares.
 */
package com.taobao.person.ui.activity;

import android.graphics.BitmapFactory;
import android.view.View;

import com.alibaba.android.share.model.ShareInfo;
import com.pnf.dex2jar0;
import com.taobao.common.ui.widget.share.ShareDialog;
import com.taobao.person.R;

class ShareClickListener implements View.OnClickListener {
    final SettingActivity$ViewModel viewModel;
    ShareClickListener(SettingActivity$ViewModel viewModel){
        this.viewModel = viewModel;
    }
    @Override
    public void onClick(View v) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        ShareInfo content = new ShareInfo();
        content.description = "让旅行因智慧而有所不同";
        content.title = "我的行程攻略";
        content.url = "https://app.example/?from=singlemessage&isappinstalled=1";
        // BitmapFactory.decodeResource returns null if the resource cannot be decoded, which would
        // leave thumb null.
        content.thumb = BitmapFactory.decodeResource(viewModel.activity.getResources(), R.drawable.common_app_icon);
        new ShareDialog(viewModel.activity,content).show();
    }
}
