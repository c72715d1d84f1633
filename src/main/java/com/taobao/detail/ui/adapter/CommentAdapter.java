/*
 * Item delegate for Comment objects. It inflates the comment row layout without attaching it and
 * wraps the row in a new CommentViewHolder.
 */
package com.taobao.detail.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.common.model.Comment;
import com.taobao.detail.DetailLayoutIds;

import easier.taobao.com.easyadapter.ItemDelegate;
import easier.taobao.com.easyadapter.ItemViewHolder;

public class CommentAdapter extends ItemDelegate<Comment> {
    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new CommentViewHolder(this, inflater.inflate(DetailLayoutIds.detail_view_comment, parent, false));
    }
}
