/*
 * Pager delegate for image URL strings. Each page gets a new BigImageViewHolder wrapping a freshly
 * inflated view that is not attached to the pager here.
 */
package com.taobao.detail.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.detail.DetailLayoutIds;

import easier.taobao.com.easyadapter.PagerItemDelegate;
import easier.taobao.com.easyadapter.PagerViewHolder;

public class BigImageAdapter extends PagerItemDelegate<String> {
    @Override
    public PagerViewHolder createViewHolder(ViewGroup viewPager, LayoutInflater inflater) {
        return new BigImageViewHolder(this, inflater.inflate(DetailLayoutIds.detail_view_big_image, viewPager, false));
    }
}
