package com.taobao.detail.ui.adapter;

import android.view.View;

import uk.co.senab.photoview.j;

class PhotoTapListener implements j {
    final BigImageViewHolder holder;
    final BigImageAdapter adapter;

    PhotoTapListener(BigImageViewHolder holder, BigImageAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void a(View view, float x, float y) {
        // Tap coordinates are ignored; the last bound position goes to the item click, with a null
        // item.
        holder.adapter.getAdapter().onItemClick(holder.position, null);
    }
}
