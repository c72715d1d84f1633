/*
 * Row holder for LogAdapter that looks up the message TextView once when built, so binding does
 * not search the view tree again.
 */
package com.prirovio.appex.log;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.prirovio.appex.R;

class LogViewHolder extends RecyclerView.ViewHolder {
    public View itemView;
    public TextView messageView;
    final LogAdapter adapter;

    public LogViewHolder(LogAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.itemView = itemView;

        messageView = (TextView) itemView.findViewById(R.id.message);
    }
}
