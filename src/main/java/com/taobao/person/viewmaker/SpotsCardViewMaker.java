/*
 * Delegate that inflates the spots card layout and wraps it in a SpotsCardViewHolder.
 */
package com.taobao.person.viewmaker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.person.LayoutIds;

import easier.taobao.com.easyadapter.ItemDelegate;
import easier.taobao.com.easyadapter.ItemViewHolder;

public class SpotsCardViewMaker extends ItemDelegate {

    Context context;
    boolean fromWant;

    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // These are stored before the holder is built because its constructor reads fromWant to
        // pick the right-center listener. The "isFromWant" extra must exist because the cast
        // unboxes it.
        context = parent.getContext();
        fromWant = (Boolean) getExtras().get("isFromWant");
        return new SpotsCardViewHolder(this, inflater.inflate(LayoutIds.person_view_spots_card, parent, false));
    }
}
