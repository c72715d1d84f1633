/*
 * Expandable list that works with an ExpandableGroupAdapter to animate group expansion and
 * collapse. setAdapter accepts only that adapter type and registers this list with it as its
 * parent. The expand and collapse methods look at where the group's row sits on screen to choose a
 * path. They either start an adapter animation before the state change, or fall back to a plain
 * expandGroup or collapseGroup.
 */
package com.taobao.common.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

public class AnimatedExpandableListView extends ExpandableListView {

    private static final String TAG = ExpandableGroupAdapter.class.getSimpleName();

    private ExpandableGroupAdapter animatedAdapter;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The adapter is first set on the base list. It must then be an ExpandableGroupAdapter,
     * otherwise a ClassCastException is thrown.
     */
    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        // The base list gets the adapter before the type check, so a rejected adapter is already
        // installed when the exception is thrown.
        super.setAdapter(adapter);

        if (adapter instanceof ExpandableGroupAdapter) {
            animatedAdapter = (ExpandableGroupAdapter) adapter;
            animatedAdapter.setParent(this);
        } else {
            throw new ClassCastException(adapter.toString()
                    + " must implement ExpandableGroupAdapter");
        }
    }

    /**
     * @param groupPosition
     *            expand group which position is groupPosition
     * @return true if expand is successful, otherwise false
     */
    @SuppressLint("NewApi")
    public boolean expandGroupWithAnimation(int groupPosition) {
        // For the last group on API 14 and above, the framework's own animated expandGroup(int,
        // boolean) is used instead.
        boolean lastChild = groupPosition == (animatedAdapter.getGroupCount() - 1);
        if (lastChild && Build.VERSION.SDK_INT >= 14) {
            return expandGroup(groupPosition, true);
        }
        int groupFlatPosition = getFlatListPosition(getPackedPositionForGroup(groupPosition));
        if (groupFlatPosition != -1) {
            // This converts the flat position into an index among the visible children; for
            // example flat 12 with first visible 10 gives child 2.
            int childPosition = groupFlatPosition - getFirstVisiblePosition();
            if (childPosition >= 0 && childPosition < getChildCount()) {
                View groupView = getChildAt(childPosition);
                // When the group row reaches the list's bottom edge, its children would be off
                // screen, so the group expands without animation after notifying the adapter.
                if (groupView.getBottom() >= getBottom()) {
                    animatedAdapter.notifyGroupExpanded(groupPosition);

                    return expandGroup(groupPosition);
                }
            }
        }
        // Otherwise the adapter animation starts from child 0 before the group is marked expanded.
        animatedAdapter.expandGroupWithAnimation(groupPosition, 0);
        return expandGroup(groupPosition);
    }

    /**
     * @param groupPosition
     *            collapse group which position is groupPosition
     * @return true if collapse is successful, otherwise false
     */
    public boolean collapseGroupWithAnimation(int groupPosition) {
        int groupFlatPosition = getFlatListPosition(getPackedPositionForGroup(groupPosition));
        if (groupFlatPosition != -1) {
            int childPosition = groupFlatPosition - getFirstVisiblePosition();
            if (childPosition >= 0 && childPosition < getChildCount()) {
                View groupView = getChildAt(childPosition);
                // This is the same bottom-edge test as in expand: no animation when the children
                // would not be visible.
                if (groupView.getBottom() >= getBottom()) {
                    return collapseGroup(groupPosition);
                }
            } else {
                // A group row that is scrolled out of view collapses at once.
                return collapseGroup(groupPosition);
            }
        }
        // If the top visible row is a child of this group, for example child 3, the animation
        // starts there; otherwise it starts at 0.
        long pos = getExpandableListPosition(getFirstVisiblePosition());
        int childPosition = getPackedPositionChild(pos);
        int groupPos = getPackedPositionGroup(pos);
        if (childPosition == -1 || groupPos != groupPosition) {
            childPosition = 0;
        }
        animatedAdapter.startCollapseAnimation(groupPosition, childPosition);
        animatedAdapter.notifyDataSetChanged();
        // collapseGroup is not called on this path, so the result is the current expanded state,
        // not a collapse outcome.
        return isGroupExpanded(groupPosition);
    }

    /**
     * This fixed value of 300 is final and cannot be overridden.
     */
    final int getAnimationDuration() {
        return 300;
    }
}
