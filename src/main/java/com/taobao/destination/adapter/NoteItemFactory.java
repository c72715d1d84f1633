/*
 * Creates a NoteViewHolder for each travel-note row from the home note layout, unattached to the
 * parent, and passes itself so the holder can reach its adapter and extras.
 */
package com.taobao.destination.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.destination.R;

import easier.taobao.com.easyadapter.ItemDelegate;
import easier.taobao.com.easyadapter.ItemViewHolder;

public class NoteItemFactory extends ItemDelegate {
    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new NoteViewHolder(this,inflater.inflate(R.layout.destination_home_note_item, parent, false));
    }
}
