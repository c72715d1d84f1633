/*
 * List item delegate that inflates one grid cell per share platform and wraps it in a
 * SharePlatformViewHolder.
 */
package com.taobao.common.ui.widget.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.common.R;

import easier.taobao.com.easyadapter.ListItemDelegate;
import easier.taobao.com.easyadapter.ListViewHolder;

public class SharePlatformAdapter extends ListItemDelegate<com.alibaba.android.share.SharePlatform> {

    /**
     * Taken from the parent each time a holder is created, and passed by
     * SharePlatformClickListener to the share service. It stays null until the first cell exists.
     */
    Context context;

    @Override
    public ListViewHolder createViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
        context = parent.getContext();
        return new SharePlatformViewHolder(this, layoutInflater.inflate(R.layout.common_view_share_item, parent, false));
    }


}
