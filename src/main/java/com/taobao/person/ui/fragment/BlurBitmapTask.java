/*
 * Blurs a bitmap off the main thread with the given blur factor and crops the result to a centered
 * square of 230 dp. Back on the main thread, it shows the result in the fragment's blur image view
 * and caches it under the subscriber's URI string with "blur" appended.
 */
package com.taobao.person.ui.fragment;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.taobao.base.cache.CacheManager;
import com.taobao.common.utils.DensityUtil;
import com.taobao.person.R;

import jp.wasabeef.blurry.internal.Blur;
import jp.wasabeef.blurry.internal.BlurFactor;

class BlurBitmapTask extends AsyncTask {
    final BlurBitmapSubscriber subscriber;
    final BlurFactor blurOptions;

    BlurBitmapTask(BlurBitmapSubscriber subscriber, BlurFactor blurOptions) {
        this.subscriber = subscriber;
        this.blurOptions = blurOptions;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return blurBitmap((Bitmap[]) params);
    }

    protected Bitmap blurBitmap(Bitmap... params) {
        Bitmap bitmap = null;
        try {
            bitmap = Blur.of(subscriber.fragment.getContext(), params[0], blurOptions);
            bitmap = MyFragment.centerCropSquare(bitmap, DensityUtil.dpToPx(230.0F));
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    @Override
    protected void onPostExecute(Object o) {
        showBlurred((Bitmap) o);
    }

    protected void showBlurred(Bitmap o) {
        super.onPostExecute(o);
        if (o != null) {
            ImageView blurImg = (ImageView) subscriber.fragment.viewBinder.getView(R.id.blur_img);
            blurImg.setImageBitmap(o);
            // For a URI string of u, the cache key is u followed by "blur", so each source image
            // has its own blurred entry.
            CacheManager.getDefaultCache().putWithConfig(subscriber.uri.toString() + "blur", o, null);
        }
    }

}
