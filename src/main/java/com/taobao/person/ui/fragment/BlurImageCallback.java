/*
 * Receives a cached value as a bitmap and, when it is not null, shows it in the fragment's blur
 * image view and refreshes the view binder.
 */
package com.taobao.person.ui.fragment;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.taobao.base.cache.ResultCallback;
import com.taobao.person.R;

class BlurImageCallback implements ResultCallback {
    final MyFragment fragment;

    BlurImageCallback(final MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void done(final Object value) {
        applyBlur((Bitmap) value);
    }

    public void applyBlur(Bitmap bitmap) {
        // A null value leaves both the current image and the binder untouched.
        if (bitmap != null) {
            ImageView blurImg = (ImageView) fragment.viewBinder.getView(R.id.blur_img);
            blurImg.setImageBitmap(bitmap);
            fragment.viewBinder.refresh();
        }
    }

}
