package com.taobao.common.ui.widget.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.common.R;

import easier.taobao.com.easyadapter.l;
import easier.taobao.com.easyadapter.n;

/**
 * Holds the parent's context from view creation for click handlers. It stays null until the first
 * item view is made.
 */
public class SharePlatformAdapter extends l<com.alibaba.android.b.b.c_2> {

    Context context;

    @Override
    public n a(ViewGroup parent, LayoutInflater layoutInflater) {
        context = parent.getContext();
        return new SharePlatformViewHolder(this, layoutInflater.inflate(R.layout.common_view_share_item, parent, false));
    }


}
