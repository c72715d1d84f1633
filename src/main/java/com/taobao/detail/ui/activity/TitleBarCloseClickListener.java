/*
 * Finishes the HotelDetailActivity owned by the title bar when its close view is tapped, the same
 * as back.
 */
package com.taobao.detail.ui.activity;

import android.view.View;

class TitleBarCloseClickListener implements View.OnClickListener {
  final HotelDetailActivity$TitleBar titleBar;

  TitleBarCloseClickListener(HotelDetailActivity$TitleBar titleBar) {
    this.titleBar = titleBar;
  }

  @Override public void onClick(View v) {
    titleBar.activity.finish();
  }
}
