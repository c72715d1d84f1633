/*
 * Decides after layout whether the description must be collapsed, because a TextView's line count
 * is known only once it has been laid out.
 */
package com.taobao.detail.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

class PoiDescriptionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final PoiDescriptionActivity activity;

  PoiDescriptionLayoutListener(PoiDescriptionActivity activity) {
    this.activity = activity;
  }

  @Override public void onGlobalLayout() {
    // only the first layout decides whether the description gets collapsed
    if (!activity.lineCountChecked) {

      // A seven-line text is cut to four lines ending in an ellipsis, and the arrow is shown. Four
      // lines or fewer hide the arrow.
      if (activity.description.getLineCount() <= 4) {
        activity.viewModel.arrow_visibility = View.GONE;
      } else {
        activity.description.setMaxLines(4);
        activity.description.setEllipsize(TextUtils.TruncateAt.END);
        activity.viewModel.arrow_visibility = View.VISIBLE;
      }
      // Without the flag, the relayout caused by setMaxLines would report four lines and hide the
      // arrow again.
      activity.lineCountChecked = true;
    }
  }
}
