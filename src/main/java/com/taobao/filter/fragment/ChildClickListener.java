/*
 * Turns a tap on a country row in the area list into a TabSelectEvent on the default EventBus. The
 * "不限" row that ContinentsCallback puts first in every continent has type "CONTINENT" and carries
 * the continent id, so it posts tabType 12. Any other Country posts tabType 13.
 */
package com.taobao.filter.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import com.taobao.filter.event.TabSelectEvent;
import com.taobao.filter.model.Country;

import org.greenrobot.eventbus.EventBus;

class ChildClickListener implements ExpandableListView.OnChildClickListener {

    final AreaSelectorFragment outerFragment;

    ChildClickListener(AreaSelectorFragment outerFragment) {
        this.outerFragment = outerFragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {
        Country selectedCountry = outerFragment.adapter
                .getCountry(groupPosition, childPosition);
        if (selectedCountry.type.equals("CONTINENT")) {
            TabSelectEvent event = new TabSelectEvent(10,
                    12, selectedCountry.id, outerFragment.getActivity());
            EventBus.getDefault().post(event);
        } else {
            TabSelectEvent event = new TabSelectEvent(10,
                    13, selectedCountry.id, outerFragment.getActivity());
            EventBus.getDefault().post(event);
        }
        // Returning true tells ExpandableListView that the click was handled.
        return true;
    }
}
