package com.taobao.common.ui.viewmaker;

import android.net.Uri;
import android.view.View;

import com.taobao.common.R;
import com.taobao.common.ui.view.IconTextView;
import com.taobao.common.ui.view.NotAnyImageView;
import com.taobao.common.ui.widget.imagepicker.model.ImageItem;
import com.taobao.common.utils.DensityUtil;

import easier.taobao.com.easyadapter.ViewHolder;

public class SuggestImageViewHolder extends ViewHolder {
    public SuggestImageViewHolder(SuggestImageViewMaker adapter, View view) {
        super(adapter, view);
        this.adapter = adapter;
        image = (NotAnyImageView) view.findViewById(R.id.suggest_img);
        deleteButton = (IconTextView) view.findViewById(R.id.delete);
        deleteButton.setOnClickListener(new DeleteClickListener(this, adapter));
    }

    final SuggestImageViewMaker adapter;
    public NotAnyImageView image;
    public IconTextView deleteButton;
    /**
     * Set again on every bind, so delete removes the item shown now, not the one bound when the
     * holder was created.
     */
    public int position;

    @Override
    public void bind(Object data, int position) {
        ImageItem item = (ImageItem) data;
        this.position = position;
        // Decoded at 76 dp square to fit the thumbnail; item.path must be a string Uri.parse
        // accepts.
        com.facebook.imagepipeline.m.a_2 request = com.facebook.imagepipeline.m.d
            .a(Uri.parse(item.path))
            .a(new com.facebook.imagepipeline.e.d(DensityUtil.dpToPx(76.0F), DensityUtil.dpToPx(76.0F))).l();
        com.facebook.drawee.b.a_2 drawee = com.facebook.drawee.backends.pipeline.a_2.a().a(image.getController())
            .b(request).h();
        image.setController(drawee);
    }
}
