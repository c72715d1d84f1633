/*
 * Item delegate for ImageItem entries. It inflates common_view_suggest_img without attaching it to
 * the parent, and gives each view a SuggestImageViewHolder that loads the thumbnail and handles
 * delete.
 */
package com.taobao.common.ui.viewmaker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.common.R;
import com.taobao.common.ui.widget.imagepicker.model.ImageItem;

import easier.taobao.com.easyadapter.ItemViewHolder;
import easier.taobao.com.easyadapter.ItemDelegate;

public class SuggestImageViewMaker extends ItemDelegate<ImageItem> {
    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new SuggestImageViewHolder(this, inflater.inflate(R.layout.common_view_suggest_img, parent, false));
    }
}
