/*
 * Holds the category TextView of one filter cell. Binding writes nothing, so every cell shows what
 * the layout itself sets.
 */
package com.taobao.destination.fragment;

import android.view.View;
import android.widget.TextView;

import com.taobao.destination.R;

import easier.taobao.com.easyadapter.ItemViewHolder;

class FilterViewHolder extends ItemViewHolder {
    public TextView categoryText;

    final FilterItemFactory factory;

    public FilterViewHolder(FilterItemFactory factory, View itemView) {
        super(factory, itemView);
        this.factory=factory;
        categoryText =(TextView) itemView.findViewById(R.id.category);
    }


    @Override
    public void bindData(Object data, int position) {

    }
}
