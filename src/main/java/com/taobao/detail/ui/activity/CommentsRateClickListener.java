/*
 * Opens RateActivity when tapped, passing the CommentsActivity's object id, type, image, name and
 * English name.
 */
package com.taobao.detail.ui.activity;

import android.view.View;

class CommentsRateClickListener implements View.OnClickListener {
  final CommentsActivity activity;

  CommentsRateClickListener(CommentsActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    RateActivity.start(activity, activity.objectId, activity.type, activity.imageUrl, activity.name,
        activity.englishName);
  }
}
