/*
 * Creates feed-row holders for positions mapped to this maker, inflating the list item layout
 * unattached because the RecyclerView attaches rows itself.
 */
package com.taobao.home.viewmaker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.home.HomeResources;

import easier.taobao.com.easyadapter.ItemViewHolder;
import easier.taobao.com.easyadapter.ItemDelegate;

public class FeedsViewMaker extends ItemDelegate {
    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new FeedsViewHolder(this, inflater.inflate(HomeResources.home_list_item, parent, false));
    }
}
