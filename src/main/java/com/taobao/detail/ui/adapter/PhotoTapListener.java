/*
 * Turns a tap on the photo into an item event on the holder's adapter, reporting the holder's last
 * bound position with a null payload; the tap coordinates are ignored.
 */
package com.taobao.detail.ui.adapter;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {
    final BigImageViewHolder holder;
    final BigImageAdapter adapter;

    PhotoTapListener(BigImageViewHolder holder, BigImageAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        holder.adapter.getAdapter().dispatchItemEvent(holder.position, null);
    }
}
