/*
 * Receives a decoded bitmap from an image pipeline data source and keeps a copy on the fragment.
 * It then hands that copy to a background BlurBitmapTask, sized to the measured blur image view
 * with sampling and radius of 5.
 */
package com.taobao.person.ui.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.taobao.person.R;

import jp.wasabeef.blurry.internal.BlurFactor;

class BlurBitmapSubscriber extends BaseBitmapDataSubscriber {
    final MyFragment fragment;
    final Uri uri;

    BlurBitmapSubscriber(MyFragment fragment, Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public void onNewResultImpl(@Nullable Bitmap bitmap) {
        // The copy is kept because the bitmap passed to this callback is only valid while the
        // callback runs; a null result stays null.
        fragment.blurBitmap = bitmap == null ? null : bitmap.copy(bitmap.getConfig(), false);
        BlurFactor blurOptions = new BlurFactor();
        ImageView blurImg = (ImageView) fragment.viewBinder.getView(R.id.blur_img);
        blurOptions.width = blurImg.getMeasuredWidth();
        blurOptions.height = blurImg.getMeasuredHeight();
        blurOptions.sampling = 5;
        blurOptions.radius = 5;

        new BlurBitmapTask(this, blurOptions).execute(new Bitmap[]{fragment.blurBitmap});
    }

    /**
     * Failures are ignored, so the blur image keeps whatever it already showed.
     */
    @Override
    public void onFailureImpl(DataSource dataSource) {

    }
}
