/*
 * Shows one image URL on a zoomable photo view, either loading it directly or deferring the load
 * to ImageLoadRunnable. Taps are reported through PhotoTapListener using the stored position.
 */
package com.taobao.detail.ui.adapter;

import android.view.View;

import com.taobao.common.ui.view.zoomfresco.FrescoPhotoView;
import com.taobao.detail.R;

import easier.taobao.com.easyadapter.PagerViewHolder;

class BigImageViewHolder extends PagerViewHolder {
    public FrescoPhotoView photoView;
    /**
     * Updated on every bind, so PhotoTapListener reports the page this holder currently shows.
     */
    public int position;
    final BigImageAdapter adapter;

    public BigImageViewHolder(BigImageAdapter adapter, View itemView) {
        super(adapter, itemView);
        this.adapter = adapter;
        photoView = (FrescoPhotoView) itemView.findViewById(R.id.image);
        photoView.setOnPhotoTapListener(new PhotoTapListener(this, adapter));
    }

    @Override
    public void bindData(Object item, int position) {
        String data = (String) item;
        this.position = position;
        // Images from this host are loaded as-is; others are resized once the view has been measured
        if (data.contains("image-store.example")) {
            photoView.setImageUri(data, null);
        } else {
            // post queues the runnable on the view's message queue, so it runs after the current
            // layout pass instead of inside bindData.
            photoView.post(new ImageLoadRunnable(this, data));
        }
    }
}
