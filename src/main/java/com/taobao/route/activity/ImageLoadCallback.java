/*
 * Receives a decoded bitmap from the Fresco image pipeline for the route map screen and hands a
 * copy to the UI thread, where ImageSetRunnable sets it on the target ImageView. Failures are only
 * logged.
 */
package com.taobao.route.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.taobao.base.log.LogUtil;

class ImageLoadCallback extends BaseBitmapDataSubscriber {
    final RouteMapInfoActivity activity;
    final ImageView imageView;

    ImageLoadCallback(RouteMapInfoActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        LogUtil.error("error");
    }

    @Override
    protected void onNewResultImpl(Bitmap bitmap) {
        LogUtil.error("success");
        // The pipeline may release its bitmap once this method returns, so an immutable copy with
        // the same config is passed on; a null result is passed through as null, and that clears
        // the image.
        activity.runOnUiThread(new ImageSetRunnable(this, bitmap == null ? null : bitmap.copy(bitmap.getConfig(), false)));
    }
}
