/*
 * View holder for a share cell that shows a platform's name and an icon-font glyph. bindData
 * stores the bound platform and position, so the click listener set once in the constructor always
 * shares to whatever the cell currently shows.
 */
package com.taobao.common.ui.widget.share;

import android.view.View;
import android.widget.TextView;

import com.taobao.common.R;
import com.taobao.common.ui.view.IconTextView;

import easier.taobao.com.easyadapter.ListViewHolder;

class SharePlatformViewHolder extends ListViewHolder {

    public IconTextView icon;
    public TextView nameView;

    public com.alibaba.android.share.SharePlatform platform;
    public int position;
    final SharePlatformAdapter adapter;


    public SharePlatformViewHolder(SharePlatformAdapter adapter, View itemView) {
        super(adapter, itemView);
        this.adapter =adapter;
        icon = itemView.findViewById(R.id.plugin_image);
        nameView = itemView.findViewById(R.id.plugin_name);

        // The listener reads platform and position at click time, so rebinding a recycled cell
        // needs no new listener.
        itemView.setOnClickListener(new SharePlatformClickListener(this, adapter));
    }

    @Override
    public void bindData(Object data, int position) {
        // The data must be a SharePlatform; any other type fails this cast.
        this.platform = (com.alibaba.android.share.SharePlatform) data;
        this.position = position;

        nameView.setText(platform.name);
        // Only the two WeChat names map to a glyph; any other name leaves the icon text as it was.
        if ("微信".equals(platform.name)) {
            icon.setText(R.string.common_iconfont_weixin);
        } else if ("朋友圈".equals(platform.name)) {
            icon.setText(R.string.common_iconfont_pengyouquan);
        }
    }


}
