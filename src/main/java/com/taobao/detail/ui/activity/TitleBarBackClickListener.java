/*
 * Finishes the HotelDetailActivity owned by the title bar when its back view is tapped.
 */
package com.taobao.detail.ui.activity;

import android.view.View;

class TitleBarBackClickListener implements View.OnClickListener {
  final HotelDetailActivity$TitleBar titleBar;

  TitleBarBackClickListener(HotelDetailActivity$TitleBar titleBar) {
    this.titleBar = titleBar;
  }

  @Override public void onClick(View v) {
    titleBar.activity.finish();
  }
}
