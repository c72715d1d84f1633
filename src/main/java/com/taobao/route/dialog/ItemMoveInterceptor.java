/*
 * Optional hook that can refuse a drag move before the adapter is told about it.
 */
package com.taobao.route.dialog;

import android.support.v7.widget.RecyclerView;

public interface ItemMoveInterceptor {

    boolean interceptMove(RecyclerView parent, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);
}
