/*
 * Sets a prepared bitmap, possibly null, on the ImageView held by the parent load callback;
 * ImageLoadCallback posts it to the UI thread.
 */
package com.taobao.route.activity;

import android.graphics.Bitmap;

class ImageSetRunnable implements Runnable {
    final ImageLoadCallback parent;
    final Bitmap bitmap;

    ImageSetRunnable(ImageLoadCallback parent, Bitmap bitmap) {
        this.parent = parent;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        parent.imageView.setImageBitmap(bitmap);
    }
}
