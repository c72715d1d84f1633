/*
 * Callback that starts a drag gesture for a given row holder.
 */
package com.taobao.route.dialog;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

public interface DragStartListener {

    void startDrag(@NonNull RecyclerView.ViewHolder viewHolder);
}
