/*
 * Creates spot card holders by inflating the card layout, and caches the parent's Resources for
 * the holders' icon and colour lookups.
 */
package com.taobao.travels.ui.viewmaker;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pnf.dex2jar0;
import com.taobao.travels.LayoutRes2;

import easier.taobao.com.easyadapter.ExpandableItemDelegate;
import easier.taobao.com.easyadapter.ExpandableViewHolder;

public class SpotsCardAdapter extends ExpandableItemDelegate {
    Resources resources;

    @Override
    protected ExpandableViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Set before any holder exists, so updateCollectState can read adapter.resources while
        // binding.
        resources = parent.getContext().getResources();
        View view = inflater.inflate(LayoutRes2.common_view_spots_card, parent, false);
        return new SpotsCardViewHolder(this, view);
    }
}
