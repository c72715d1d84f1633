/*
 * Expandable item delegate for spot child rows; creating a holder inflates the child row layout
 * and saves the parent's context in a field.
 */
package com.taobao.travels.ui.viewmaker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.travels.LayoutRes;

import easier.taobao.com.easyadapter.ExpandableItemDelegate;
import easier.taobao.com.easyadapter.ExpandableViewHolder;

public class SpotsChildViewMaker extends ExpandableItemDelegate {
    /**
     * Updated on each holder creation; it stays null until the first holder is made.
     */
    Context context;

    @Override
    public ExpandableViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        context = parent.getContext();
        return new SpotsItemViewHolder(this, inflater.inflate(LayoutRes.travels_view_onekey_spots_child, parent, false));
    }
}
