/*
 * Switches the description between four ellipsized lines and up to 100 lines, and swaps the arrow
 * icon glyph to match.
 */
package com.taobao.detail.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.taobao.detail.R;

class PoiDescriptionToggleClickListener implements View.OnClickListener {
  final PoiDescriptionActivity$ViewModel viewModel;

  PoiDescriptionToggleClickListener(PoiDescriptionActivity$ViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public void onClick(View v) {
    if (viewModel.activity.expanded) {
      viewModel.activity.description.setMaxLines(4);
      viewModel.activity.description.setEllipsize(TextUtils.TruncateAt.END);
      viewModel.arrow = viewModel.activity.getResources().getString(R.string.common_iconfont_xiala);
    } else {
      viewModel.activity.description.setMaxLines(100);
      viewModel.arrow = viewModel.activity.getResources().getString(R.string.common_iconfont_shouqi);
    }
    // The flag flips after the change, so it names the state now shown and the next tap reverses
    // it. PoiDescriptionLayoutListener applies the same four-line collapse at start.
    viewModel.activity.expanded = !viewModel.activity.expanded;
  }
}
