/*
 * Toggles a continent group open or closed with animation when its header is tapped, reading the
 * current state from the fragment's listView.
 */
package com.taobao.filter.fragment;

import android.view.View;
import android.widget.ExpandableListView;

class GroupClickListener implements ExpandableListView.OnGroupClickListener {

    final AreaSelectorFragment outerFragment;

    GroupClickListener(AreaSelectorFragment outerFragment) {
        this.outerFragment = outerFragment;
    }

    @Override

    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if (outerFragment.listView.isGroupExpanded(groupPosition)) {
            outerFragment.listView.collapseGroupWithAnimation(groupPosition);
        } else {
            outerFragment.listView.expandGroupWithAnimation(groupPosition);
        }
        // Returning true marks the click handled, so ExpandableListView does not also run its own
        // expand or collapse.
        return true;

    }
}
