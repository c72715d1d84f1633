/*
 * RecyclerView adapter that displays LogBuffer's shared entry list, one row per entry, reading the
 * live list on each call instead of keeping a copy. Each row is inflated from appex_logcat_item
 * and coloured by its Android log priority.
 */
package com.prirovio.appex.log;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirovio.appex.R;
import com.pnf.dex2jar0;

class LogAdapter extends RecyclerView.Adapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Passing parent gives the row its layout params, and false leaves attaching it to
        // RecyclerView.
        View contactView = inflater.inflate(R.layout.appex_logcat_item, parent, false);

        LogViewHolder viewHolder = new LogViewHolder(this, contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Reads straight from the shared buffer, which may have shrunk before the pending refresh
        // reaches the main thread.
        LogEntry entry;
        try {
            entry = LogBuffer.getEntries().get(position);
        } catch (IndexOutOfBoundsException e) {
            // The pending refresh rebinds this row against the current buffer.
            return;
        }
        ((LogViewHolder)holder).messageView.setText(entry.message + "");
        // The text set just before uses message + "", so a null message shows as null. The switch
        // then picks a colour, for example Log.WARN (5) becomes blue. Any other value, such as
        // ASSERT, keeps whatever colour the recycled view last had.
        switch(entry.level) {
            case Log.DEBUG:
                ((LogViewHolder)holder).messageView.setTextColor(Color.DKGRAY);
                break;
            case Log.ERROR:
                ((LogViewHolder)holder).messageView.setTextColor(Color.RED);
                break;
            case Log.INFO:
                ((LogViewHolder)holder).messageView.setTextColor(Color.BLACK);
                break;
            case Log.VERBOSE:
                ((LogViewHolder)holder).messageView.setTextColor(Color.LTGRAY);
                break;
            case Log.WARN:
                ((LogViewHolder)holder).messageView.setTextColor(Color.BLUE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Read live, with no snapshot; the refresh message LogBuffer posts after each change makes
        // RecyclerView call this again.
        return LogBuffer.getEntries().size();
    }


}
