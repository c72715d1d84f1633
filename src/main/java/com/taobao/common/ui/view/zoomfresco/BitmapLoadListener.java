/*
 * Sets the decoded bitmap directly on a FrescoPhotoView once the drawee controller reports its
 * final image, then schedules an initial zoom. The decoded image comes from a second data source
 * that FrescoPhotoView fetched for the same request, not from the controller. Only a
 * CloseableBitmap with a non-null bitmap reaches the view. The data source is closed after the
 * final image is set and also on failure.
 */
package com.taobao.common.ui.view.zoomfresco;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.view.View;

import com.facebook.datasource.DataSource;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.ImageInfo;

class BitmapLoadListener extends BaseControllerListener<ImageInfo> {
    /**
     * View that receives the bitmap; ZoomRunnable also reads it through this listener.
     */
    final FrescoPhotoView photoView;
    /**
     * Fetch owned by this listener, closed in both terminal callbacks.
     */
    final DataSource dataSource;

    BitmapLoadListener(FrescoPhotoView photoView, DataSource dataSource) {
        this.photoView = photoView;
        this.dataSource = dataSource;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        super.onFinalImageSet(id, imageInfo, animatable);
        com.facebook.common.references.CloseableReference aref = null;
        try {
            // A null result means nothing is shown from this path; the finally block still runs.
            aref = (com.facebook.common.references.CloseableReference) dataSource.getResult();
            if (aref != null) {
                com.facebook.imagepipeline.image.CloseableImage image = (com.facebook.imagepipeline.image.CloseableImage) aref.get();
                // Animated or other non-bitmap images are skipped and leave the drawee's drawable
                // in place.
                if (!(image == null || !(image instanceof CloseableBitmap))) {
                    Bitmap bitmap = ((CloseableBitmap) image).getUnderlyingBitmap();
                    if (bitmap != null) {
                        // Bitmaps 4096 px tall or taller get a software layer, shorter ones a
                        // hardware layer.
                        if (bitmap.getHeight() >= 4096) {
                            photoView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        } else {
                            photoView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        }
                        photoView.setImageBitmap(bitmap);
                        // The 10 ms post runs the zoom after the bitmap is set, so it reads the
                        // display rect of the new image.
                        photoView.postDelayed(new ZoomRunnable(this), 10);
                    }
                }
            }
        } finally {
            // Runs on every path, including a null reference, a non-bitmap image or a null bitmap, so
            // close() and closeSafely() are never skipped.
            dataSource.close();
            com.facebook.common.references.CloseableReference.closeSafely(aref);
        }
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        super.onFailure(id, throwable);
        dataSource.close();
    }
}
