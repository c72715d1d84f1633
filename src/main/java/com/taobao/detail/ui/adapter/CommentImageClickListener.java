/*
 * Opens the image viewer for a tapped comment thumbnail. It serializes the holder's current
 * comment images to JSON and uses the clicked view's Integer tag, 0 to 2, as the starting index.
 */
package com.taobao.detail.ui.adapter;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.taobao.detail.ui.activity.BigImageActivity;

class CommentImageClickListener implements View.OnClickListener {
    final CommentViewHolder holder;

    CommentImageClickListener(CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        String imagesJson = JSON.toJSONString(holder.comment.images);
        BigImageActivity.start(holder.getContext(), imagesJson, (Integer) v.getTag(),
                               holder.comment.userName, holder.comment.createTime, null);
    }

}
