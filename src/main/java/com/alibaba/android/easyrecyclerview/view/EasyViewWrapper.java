/*
 * A base frame that holds a single child view, given at construction, and toggles only that
 * child's visibility. show and hide leave the frame itself as it is. isShow reports whether the
 * child is currently VISIBLE, so it returns false for a null, INVISIBLE or GONE child.
 */
package com.alibaba.android.easyrecyclerview.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.easyrecyclerview.EasyRecyclerUtils;
import com.pnf.dex2jar0;

public abstract class EasyViewWrapper extends FrameLayout{

    private View view;

    public EasyViewWrapper(Context context, View view) {
        super(context);
        this.view = view;
        addView(this.view);
    }

    public void show() {
        dex2jar0.setFlag(dex2jar0.isFlagSet() ? 1 : 0);
        EasyRecyclerUtils.setViewsVisibility(View.VISIBLE, view);
    }

    public void hide() {
        dex2jar0.setFlag(dex2jar0.isFlagSet() ? 1 : 0);
        EasyRecyclerUtils.setViewsVisibility(View.GONE, view);
    }

    public boolean isShow() {
        dex2jar0.setFlag(dex2jar0.isFlagSet() ? 1 : 0);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public View getView() {
        return view;
    }
}
