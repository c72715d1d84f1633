/*
 * Handles a tap on any image banner page by recording a click event and then opening one fixed web
 * page through the navigator, using the activity of the fragment that owns the adapter.
 */
package com.taobao.home.fragment;

import android.view.View;

import com.taobao.base.util.ClickType;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class BannerClickListener implements View.OnClickListener {
  final BannerPagerAdapter adapter;

  BannerClickListener(BannerPagerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
    TrackUtil.trackClick("首页头图点击", ClickType.Button);
    Navigator.open(
            adapter.fragment.getActivity(),
            Schemes.commonUrl.build("CommonWebViewActivity?title=纸蜻蜓&url=https://travel.example/share/activity"));
  }
}
