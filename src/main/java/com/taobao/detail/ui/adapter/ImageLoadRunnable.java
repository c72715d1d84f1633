/*
 * Loads a big image at the photo view's measured size. ImageUtil.buildScaledUri receives the
 * width, the height, the parsed URL and a factor of 1.0, and the resulting URI string is set on
 * the view. It expects to run after layout.
 */
package com.taobao.detail.ui.adapter;

import android.net.Uri;

import com.taobao.base.util.ImageUtil;

class ImageLoadRunnable implements Runnable {
    final BigImageViewHolder holder;
    final String data;

    ImageLoadRunnable(BigImageViewHolder holder, String data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void run() {
        Uri uri = ImageUtil.buildScaledUri(holder.photoView.getMeasuredWidth(), holder.photoView.getMeasuredHeight(),
                                           Uri.parse(data), 1.0F);
        holder.photoView.setImageUri(uri.toString(), null);
    }
}
