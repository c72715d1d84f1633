/*
 * Receives the image pipeline result for BigMapActivity and hands the bitmap to
 * MapImageDisplayTask, so the picture marker is added on the UI thread. A failure is only logged,
 * and the map gets no picture marker.
 */
package com.taobao.detail.ui.activity;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.taobao.base.log.LogUtil;

class MapImageSubscriber extends BaseBitmapDataSubscriber {
  final BigMapActivity activity;

  MapImageSubscriber(BigMapActivity activity) {
    this.activity = activity;
  }

  @Override protected void onNewResultImpl(Bitmap bitmap) {
    LogUtil.error("success");
    // runOnUiThread runs the task at once when called on the UI thread; otherwise it queues the
    // task there.
    activity.runOnUiThread(new MapImageDisplayTask(this, bitmap));
  }

  @Override protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
    LogUtil.error("error");
  }
}
