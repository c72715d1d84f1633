/*
 * Supplies the item count and a view per position; FlowLayout asks for all of them in setAdapter.
 */
package com.landavex.flowlayoutlib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Gives a FlowLayout its item views.
 */
public abstract class FlowLayoutAdapter {

    public abstract int getCount();

    public abstract View getView(Context context, ViewGroup parent, int position);
}
