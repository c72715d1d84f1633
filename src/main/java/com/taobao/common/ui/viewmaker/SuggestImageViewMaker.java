package com.taobao.common.ui.viewmaker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.common.R;
import com.taobao.common.ui.widget.imagepicker.model.ImageItem;

import easier.taobao.com.easyadapter.ViewHolder;
import easier.taobao.com.easyadapter.ViewMaker;

/**
 * Builds SuggestImageViewHolder rows for picked ImageItem entries, each showing a thumbnail with a
 * delete button.
 */
public class SuggestImageViewMaker extends ViewMaker<ImageItem> {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new SuggestImageViewHolder(this, inflater.inflate(R.layout.common_view_suggest_img, parent, false));
    }
}
