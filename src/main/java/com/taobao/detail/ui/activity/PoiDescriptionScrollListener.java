/*
 * Fades in the PoiDescriptionActivity title bar as the content scrolls. Visibilities are written
 * into the view model, and the alpha is set directly on alphaView.
 */
package com.taobao.detail.ui.activity;

import android.view.View;

import com.taobao.common.ui.view.ScrollOffsetListener;
import com.taobao.common.utils.DensityUtil;

class PoiDescriptionScrollListener implements ScrollOffsetListener {
  final PoiDescriptionActivity activity;
  final View alphaView;
  final View hideView;

  PoiDescriptionScrollListener(PoiDescriptionActivity activity, View alphaView, View hideView) {
    this.activity = activity;
    this.alphaView = alphaView;
    this.hideView = hideView;
  }

  @Override public void onScrollOffset(int offset) {
    int[] location = new int[2];
    alphaView.getLocationOnScreen(location);
    // There are three bands. Beyond 120 dp the bar is opaque and hideView is gone. Between 80 and
    // 120 dp the title shows. At 80 dp or less only the fading bar shows.
    if (offset > DensityUtil.dpToPx(120.0F)) {
      hideView.setVisibility(View.GONE);
      alphaView.setAlpha(1);
      activity.viewModel.title_visibility = View.VISIBLE;
      activity.viewModel.title_bar_visibility = View.VISIBLE;
    } else {
      //计算透明比。
      if (offset > DensityUtil.dpToPx(80.0F)) {
        activity.viewModel.title_visibility = View.VISIBLE;
      } else {
        activity.viewModel.title_visibility = View.GONE;
      }
      activity.viewModel.title_bar_visibility = View.VISIBLE;
      // If 120 dp converts to 360 px, an offset of 180 gives alpha 0.5 with the title still
      // hidden, since 180 is below the 240 px of 80 dp.
      float fraction = (float) offset / DensityUtil.dpToPx(120.0F);
      alphaView.setAlpha(fraction);
    }
    // This check runs last, so at the very top it hides the bar that the branch above made
    // visible. hideView comes back only here; once gone beyond 120 dp it stays gone until offset
    // 0.
    if (offset == 0) {
      hideView.setVisibility(View.VISIBLE);
      activity.viewModel.title_bar_visibility = View.GONE;
    }
  }
}
