/*
 * Expandable item delegate for the one-key area row; creating a holder inflates the row layout and
 * records the parent's context.
 */
package com.taobao.travels.ui.viewmaker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.travels.LayoutRes;

import easier.taobao.com.easyadapter.ExpandableItemDelegate;
import easier.taobao.com.easyadapter.ExpandableViewHolder;

public class OnekeyAreaViewMaker extends ExpandableItemDelegate {
    /**
     * Set from the parent on each holder creation; the area click listener uses it to load the
     * dialog text.
     */
    public Context context;

    @Override
    public ExpandableViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        context = parent.getContext();
        return new OnekeyAreaViewHolder(this, inflater.inflate(LayoutRes.travels_view_onekey_area, parent, false));
    }
}
