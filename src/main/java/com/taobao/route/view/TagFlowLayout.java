/*
 * FlowLayout whose children come from a TagAdapter. setAdapter links both sides and changeAdapter
 * rebuilds the children, marks the selected ones from the adapter's set and gives each a click
 * handler. onTagTapped updates that shared set: it toggles the tapped position when a select
 * listener is set and replaces the selection with the tapped position otherwise. The click
 * listener is then told in either mode.
 */
package com.taobao.route.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout whose children come from a TagAdapter. A tap selects the tag: alone when the flow
 * reports single picks (setOnTagClickListener), toggled in the selection when a select listener
 * is set (multi-select). Selected tags have View.isSelected().
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;
    private RouteBottomBarCallback mOnSelectListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // The back link lets the adapter's setSelectedList call changeAdapter on this layout.
        adapter.layout = this;
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setOnSelectListener(RouteBottomBarCallback listener) {
        mOnSelectListener = listener;
    }

    /**
     * Rebuilds every tag view, so any visual state not stored in the adapter's selected set is
     * lost.
     */
    void changeAdapter() {
        super.setAdapter(mTagAdapter);
        for (int i = 0; i < getChildCount(); i++) {
            // Child index i is taken as adapter position i and captured for the click handler.
            final int position = i;
            final View tag = getChildAt(i);
            tag.setSelected(mTagAdapter.selected.contains(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagTapped(v, position);
                }
            });
        }
    }

    private void onTagTapped(View tag, int position) {
        Set<Integer> selected = mTagAdapter.selected;
        if (mOnSelectListener != null) {
            // remove returns false when the position was absent, so this toggles: {1, 3} becomes
            // {1} on tapping 3, and {1, 2, 3} on tapping 2.
            if (!selected.remove(position)) {
                selected.add(position);
            }
            tag.setSelected(selected.contains(position));
            // The listener gets a copy, so changing it leaves the layout's own selection
            // untouched.
            mOnSelectListener.onTagsSelected(new HashSet<Integer>(selected), this);
        } else {
            // In single mode, tapping the already selected tag keeps it selected; every child is
            // re-flagged so only the tapped one shows as selected.
            selected.clear();
            selected.add(position);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(i == position);
            }
        }
        // Called after the selection is updated, in both modes.
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(tag, position, this);
        }
    }
}
