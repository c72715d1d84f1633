/*
 * Holds the two text views of a class-chain row: nameView shows the formatted class name, and
 * cornerView takes the left padding that marks depth.
 */
package com.prirovio.appex.ui.inspect;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.prirovio.appex.R;

public class FieldDetailViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;

    public TextView cornerView;

    public FieldDetailViewHolder(View itemView) {
        super(itemView);
        nameView = (TextView) itemView.findViewById(R.id.name);
        cornerView = (TextView) itemView.findViewById(R.id.corner);
    }
}
