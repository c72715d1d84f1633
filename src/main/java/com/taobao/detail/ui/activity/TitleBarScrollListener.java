/*
 * Sets the HotelDetailActivity title bar state from the vertical scroll position. It writes
 * visibility and alpha fields on the title bar object and does not touch views.
 */
package com.taobao.detail.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.taobao.common.utils.DensityUtil;

class TitleBarScrollListener implements NestedScrollView.OnScrollChangeListener {
  final HotelDetailActivity$TitleBar titleBar;

  TitleBarScrollListener(HotelDetailActivity$TitleBar titleBar) {
    this.titleBar = titleBar;
  }

  @Override
  public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    // black_whiteV is reset to GONE on every call and becomes VISIBLE again only at scrollY 0.
    titleBar.black_whiteV = View.GONE;
    titleBar.titleV = View.VISIBLE;
    if (scrollY > DensityUtil.dpToPx(120.0F)) {
      titleBar.alpha = 1;
      titleBar.titleV = View.VISIBLE;
    } else {
      //计算透明比。
      if (scrollY > DensityUtil.dpToPx(80.0F)) {
        titleBar.titleV = View.VISIBLE;
      } else {
        titleBar.titleV = View.GONE;
      }
      titleBar.title_barV = View.VISIBLE;
      // If 120 dp converts to 360 px, scrollY 90 gives alpha 0.25, and the title stays hidden
      // because 90 is below 80 dp.
      float fraction = (float) scrollY / DensityUtil.dpToPx(120.0F);
      titleBar.alpha = fraction;
    }
    if (scrollY == 0) {
      titleBar.black_whiteV = View.VISIBLE;
    }
  }
}
