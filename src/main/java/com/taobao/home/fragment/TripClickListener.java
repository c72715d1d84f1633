/*
 * Records a trip click and opens the main filter page with type 2, using the tapped view's context
 * rather than the fragment's.
 */
package com.taobao.home.fragment;

import android.view.View;

import com.taobao.base.util.TrackUtil;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class TripClickListener implements View.OnClickListener {
  final HomeFragment.HomeModel model;

  TripClickListener(HomeFragment.HomeModel model) {
    this.model = model;
  }

  @Override
  public void onClick(View view) {
    TrackUtil.trackClick("点击行程");
    Navigator.open(
            view.getContext(),
            Schemes.filterUrl.build("main") + "?type=" + 2);
  }
}
