/*
 * Records a destination click and opens the fixed destination area route, using the context of the
 * home fragment held by the model it was built with.
 */
package com.taobao.home.fragment;

import android.view.View;

import com.taobao.base.util.TrackUtil;
import com.taobao.pandora.lego.Navigator;

class DestinationClickListener implements View.OnClickListener {
  final HomeFragment.HomeModel model;

  DestinationClickListener(HomeFragment.HomeModel model) {
    this.model = model;
  }

  @Override
  public void onClick(View view) {
    TrackUtil.trackClick("点击目的地");
    Navigator.open(
            model.homeFragment.getContext(),
            "aitrip://com.taobao.destination/area");
  }
}
