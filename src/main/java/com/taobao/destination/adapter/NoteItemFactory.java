package com.taobao.destination.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.destination.R;

import easier.taobao.com.easyadapter.ItemFactory;
import easier.taobao.com.easyadapter.ViewHolder;

public class NoteItemFactory extends ItemFactory {
    @Override
    public ViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // Inflates the note row detached from parent; NoteViewHolder then looks up the view with
        // id item.
        return new NoteViewHolder(this,inflater.inflate(R.layout.destination_home_note_item, parent, false));
    }
}
