/*
 * Shows a suggested image thumbnail with a delete button. bindData loads the ImageItem's path
 * through Fresco at a 76 dp resize. It also records the item's position, which DeleteClickListener
 * reads when the button is tapped.
 */
package com.taobao.common.ui.viewmaker;

import android.net.Uri;
import android.view.View;

import com.taobao.common.R;
import com.taobao.common.ui.view.IconTextView;
import com.taobao.common.ui.view.NotAnyImageView;
import com.taobao.common.ui.widget.imagepicker.model.ImageItem;
import com.taobao.common.utils.DensityUtil;

import easier.taobao.com.easyadapter.ItemViewHolder;

public class SuggestImageViewHolder extends ItemViewHolder {
    public SuggestImageViewHolder(SuggestImageViewMaker adapter, View view) {
        super(adapter, view);
        this.adapter = adapter;
        image = (NotAnyImageView) view.findViewById(R.id.suggest_img);
        deleteButton = (IconTextView) view.findViewById(R.id.delete);
        // One listener per holder; it reads position at click time, so a recycled holder deletes
        // the item it currently shows.
        deleteButton.setOnClickListener(new DeleteClickListener(this, adapter));
    }

    final SuggestImageViewMaker adapter;
    public NotAnyImageView image;
    public IconTextView deleteButton;
    /**
     * Set on every bindData; it is 0 before the first bind.
     */
    public int position;

    @Override
    public void bindData(Object data, int position) {
        // Data must be an ImageItem, or the cast throws.
        ImageItem item = (ImageItem) data;
        this.position = position;
        // The resize asks the pipeline to decode near 76 dp on each side instead of at full size.
        com.facebook.imagepipeline.request.ImageRequest request = com.facebook.imagepipeline.request.ImageRequestBuilder
            .newBuilderWithSource(Uri.parse(item.path))
            .setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(DensityUtil.dpToPx(76.0F), DensityUtil.dpToPx(76.0F))).build();
        // Reuses the image's existing controller when possible.
        com.facebook.drawee.controller.AbstractDraweeController drawee = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder().setOldController(image.getController())
            .setImageRequest(request).build();
        image.setController(drawee);
    }
}
