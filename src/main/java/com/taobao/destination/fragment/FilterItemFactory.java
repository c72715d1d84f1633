/*
 * Item delegate for the multiple-choice filter grid: it inflates destination_filter_item rows into
 * FilterViewHolder and keeps a reference to the owning MultipleFilterFragment.
 */
package com.taobao.destination.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.destination.R;

import easier.taobao.com.easyadapter.ItemViewHolder;
import easier.taobao.com.easyadapter.ItemDelegate;

public class FilterItemFactory extends ItemDelegate {
    final MultipleFilterFragment fragment;

    public FilterItemFactory(MultipleFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // Passing false for attachToRoot leaves adding the row to the RecyclerView.
        return new FilterViewHolder(this, inflater.inflate(R.layout.destination_filter_item, parent, false));
    }
}
