package com.taobao.common.ui.view.zoomfresco;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;

import com.facebook.d.f;
import com.facebook.drawee.b.g;
import com.facebook.imagepipeline.i.c_2;
import com.facebook.imagepipeline.i.e;

/**
 * In a(), puts the loaded bitmap straight into the PhotoView and schedules the first fit-to-width
 * zoom.
 */
class BitmapLoadListener extends g<e> {
    final FrescoPhotoView photoView;
    final f dataSource;

    BitmapLoadListener(FrescoPhotoView photoView, f dataSource) {
        this.photoView = photoView;
        this.dataSource = dataSource;
    }

    @Override
    public void a(String id, e imageInfo, Animatable animatable) {
        super.a(id, imageInfo, animatable);
        com.facebook.c.h.a_2 aref = null;
        try {
            aref = (com.facebook.c.h.a_2) dataSource.d();
            if (aref != null) {
                com.facebook.imagepipeline.i.b_2 image = (com.facebook.imagepipeline.i.b_2) aref.a();
                if (!(image == null || !(image instanceof c_2))) {
                    Bitmap bitmap = ((c_2) image).a();
                    if (bitmap != null) {
                        // Bitmaps 4096 px tall or taller get a software layer (1), shorter ones a
                        // hardware layer (2).
                        if (bitmap.getHeight() >= 4096) {
                            photoView.setLayerType(1, null);
                        } else {
                            photoView.setLayerType(2, null);
                        }
                        photoView.setImageBitmap(bitmap);
                        photoView.postDelayed(new ZoomRunnable(this), 10);
                    }
                }
            }
        } finally {
            // Runs on every path, including a null reference, a non-c_2 image or a null bitmap, so
            // h() and c() are never skipped.
            dataSource.h();
            com.facebook.c.h.a_2.c(aref);
        }
    }
}
