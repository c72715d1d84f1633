/*
 * Click listener for the picker's title bar search icon. It opens the same URL as
 * SearchButtonClickListener: the "main" search scheme with searchType=1.
 */
package com.taobao.destination.activity;

import android.view.View;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

// 搜索点击监听
class SearchNavClickListener implements View.OnClickListener {
    final DestSelectActivity activity;

    SearchNavClickListener(DestSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Navigator.open(activity, Schemes.searchUrl.buildUrl("main") + "?searchType=1");
    }
}
