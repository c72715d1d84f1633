/*
 * Binds one comment row with the commenter's photo, comment text, creation time and user name. The
 * views are looked up once in the constructor and filled on each bind.
 */
package com.taobao.travels.ui.viewmaker;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.taobao.common.model.Comment;
import com.taobao.common.ui.view.NotAnyImageView;
import com.taobao.travels.R;

import easier.taobao.com.easyadapter.ItemViewHolder;

class CommentViewHolder extends ItemViewHolder {
    public TextView timeView;
    public NotAnyImageView headerImage;
    public TextView contentView;
    public TextView nickView;

    final CommentViewMaker viewMaker;

    public CommentViewHolder(CommentViewMaker maker, View itemView) {
        super(maker, itemView);
        timeView = (TextView) itemView.findViewById(R.id.comments_time);
        headerImage = (NotAnyImageView) itemView.findViewById(R.id.comments_header);
        contentView = (TextView) itemView.findViewById(R.id.comment);
        nickView = (TextView) itemView.findViewById(R.id.nick);
        this.viewMaker = maker;
    }

    @Override
    public void bindData(Object dataObj, int position) {
        Comment data = (Comment) dataObj;
        // A null item leaves the views showing whatever they held before, since a holder can be
        // reused from another row.
        if (data != null) {
            // Uri.parse rejects null, so each bound comment needs a photo URL.
            headerImage.setImageURI(Uri.parse(data.userPhotoUrl));
            contentView.setText(data.content);
            timeView.setText(data.createTime);
            nickView.setText(data.userName);
        }
    }
}
