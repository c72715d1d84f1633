/*
 * Click listener for the picker's search view. It opens the search page through Navigator, using
 * the "main" search scheme URL with searchType=1 appended.
 */
package com.taobao.destination.activity;

import android.view.View;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

// 搜索点击监听
class SearchButtonClickListener implements View.OnClickListener {
    final DestSelectActivity activity;

    SearchButtonClickListener(DestSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Navigator.open(activity, Schemes.searchUrl.buildUrl("main") + "?searchType=1");
    }

}
