/*
 * Expandable item delegate for city group headers. Creating a holder inflates the spots group
 * layout without attaching it to the parent and wraps it in a holder that binds CityPoiListItem
 * data and sets up the arrow and city taps.
 */
package com.taobao.travels.ui.viewmaker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.travels.LayoutRes;
import com.taobao.travels.model.CityPoiListItem;

import easier.taobao.com.easyadapter.ExpandableItemDelegate;
import easier.taobao.com.easyadapter.ExpandableViewHolder;

public class SpotsGroupViewMaker extends ExpandableItemDelegate<CityPoiListItem> {
    @Override
    protected ExpandableViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(LayoutRes.travels_view_spots_group, parent, false);
        return new SpotsGroupViewHolder(this, view);
    }
}
