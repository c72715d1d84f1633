/*
 * Caches the views of one field row: root takes the click listener, indicator shows the access
 * color, and the three text views show the field's type, name and value.
 */
package com.prirovio.appex.ui.inspect;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.prirovio.appex.R;

public class FieldDumpViewHolder extends RecyclerView.ViewHolder {

    public View root;
    public TextView nameView;
    public View indicator;
    public TextView typeView;
    public TextView valueView;

    public FieldDumpViewHolder(View itemView) {
        super(itemView);
        root = itemView;
        nameView = (TextView) itemView.findViewById(R.id.field_name);
        indicator = itemView.findViewById(R.id.indicator);
        typeView = (TextView) itemView.findViewById(R.id.field_type);
        valueView = (TextView) itemView.findViewById(R.id.value);
    }
}
