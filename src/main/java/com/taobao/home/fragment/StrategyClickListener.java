/*
 * Records a guide click and opens the main filter page with type 3, using the home fragment's
 * context from the model; TripClickListener opens the same page with type 2.
 */
package com.taobao.home.fragment;

import android.view.View;

import com.taobao.base.util.TrackUtil;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class StrategyClickListener implements View.OnClickListener {
  final HomeFragment.HomeModel model;

  StrategyClickListener(HomeFragment.HomeModel model) {
    this.model = model;
  }

  @Override
  public void onClick(View view) {
    TrackUtil.trackClick("点击攻略");
    Navigator.open(
            model.homeFragment.getContext(),
            Schemes.filterUrl.build("main") + "?type=" + 3);
  }
}
