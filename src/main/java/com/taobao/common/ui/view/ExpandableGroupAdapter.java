package com.taobao.common.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

/**
 * Adapter of an AnimatedExpandableListView. Subclasses give the children through
 * getChildItemView and getGroupChildCount; the list tells the adapter when a group opens or
 * closes, and a closing group is collapsed in the list.
 */
public abstract class ExpandableGroupAdapter extends BaseExpandableListAdapter {

    private AnimatedExpandableListView parent;

    public abstract View getChildItemView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

    public abstract int getGroupChildCount(int groupPosition);

    void setParent(AnimatedExpandableListView parent) {
        this.parent = parent;
    }

    void notifyGroupExpanded(int groupPosition) {
    }

    void expandGroupWithAnimation(int groupPosition, int firstChildPosition) {
    }

    void startCollapseAnimation(int groupPosition, int firstChildPosition) {
        if (parent != null) {
            parent.collapseGroup(groupPosition);
        }
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return getChildItemView(groupPosition, childPosition, isLastChild, convertView, parent);
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        return getGroupChildCount(groupPosition);
    }
}
