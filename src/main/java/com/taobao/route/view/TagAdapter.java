/*
 * Base adapter for TagFlowLayout: it wraps a data list, builds each tag view through the typed
 * getView, and keeps the set of selected positions that TagFlowLayout reads and changes on taps.
 * setSelectedList replaces that set and, once the adapter is attached, rebuilds the layout's
 * children.
 */
package com.taobao.route.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.landavex.flowlayoutlib.FlowLayoutAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tag views of a TagFlowLayout and the positions selected at first.
 */
public abstract class TagAdapter<T> extends FlowLayoutAdapter {
    private final List<T> mTagDatas;
    /**
     * Shared with TagFlowLayout, which toggles or replaces entries on each tap.
     */
    final Set<Integer> selected = new HashSet<Integer>();
    /**
     * Set by TagFlowLayout.setAdapter; null until the adapter is attached.
     */
    TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    @Override
    public int getCount() {
        // A null data list counts as zero tags.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /**
     * Duplicate positions collapse in the set; for example, (2, 2, 5) selects {2, 5}. Before
     * attachment the set is only stored, and setAdapter applies it later.
     */
    public void setSelectedList(int... positions) {
        selected.clear();
        for (int p : positions) {
            selected.add(p);
        }
        if (layout != null) {
            layout.changeAdapter();
        }
    }

    @Override
    public View getView(Context context, ViewGroup parent, int position) {
        // parent has to be a com.taobao.route.view.FlowLayout, otherwise the cast throws.
        return getView((FlowLayout) parent, position, getItem(position));
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
