/*
 * Holds one travel-note row, whose click listener is set once in the constructor and reads the
 * article that each bind stores.
 */
package com.taobao.destination.adapter;

import android.view.View;

import com.taobao.destination.R;
import com.taobao.destination.model.dest.DestHomeArticleResponse;
import com.taobao.destination.view.NoteItemView;

import easier.taobao.com.easyadapter.ItemViewHolder;

class NoteViewHolder extends ItemViewHolder {
    final NoteItemFactory factory;

    DestHomeArticleResponse article;
    public NoteItemView itemView;

    public NoteViewHolder(NoteItemFactory factory, View view) {
        super(factory,view);
        this.factory = factory;
        itemView = (NoteItemView) view.findViewById(R.id.item);

        itemView.setOnClickListener(new NoteItemClickListener(this,factory));
    }

    /**
     * Stores the article for the click listener, then flags the last row by comparing the position
     * with the adapter's count at bind time: with 5 items, only position 4 is flagged.
     */
    @Override
    public void bindData(Object data, int position) {
        article = (DestHomeArticleResponse) data;
        // the last item is rendered differently
        itemView.paddingData(article,position==factory.getAdapter().getItemCount()-1);
    }
}
