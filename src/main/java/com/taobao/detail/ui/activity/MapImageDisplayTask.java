/*
 * Adds a downloaded bitmap as a picture marker on the BigMapActivity reached through the
 * MapImageSubscriber, which posts this task to the UI thread.
 */
package com.taobao.detail.ui.activity;

import android.graphics.Bitmap;

class MapImageDisplayTask implements Runnable {
  final MapImageSubscriber owner;
  final Bitmap bitmap;

  MapImageDisplayTask(MapImageSubscriber owner, Bitmap bitmap) {
    this.owner = owner;
    this.bitmap = bitmap;
  }

  @Override public void run() {
    owner.activity.addPicMarker(bitmap);
  }
}
