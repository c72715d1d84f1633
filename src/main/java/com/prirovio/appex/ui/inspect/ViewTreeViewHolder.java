/*
 * Caches the views of one view-tree row. infoIcon opens the node's object dump, itemContainer
 * takes the expand click and the depth padding, indicator shows the level color, and viewName and
 * viewId show the simple class name and the node's label.
 */
package com.prirovio.appex.ui.inspect;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirovio.appex.R;

public class ViewTreeViewHolder extends RecyclerView.ViewHolder {
    public ImageView infoIcon;
    public FrameLayout itemContainer;
    public View indicator;
    public TextView viewId;
    public TextView viewName;

    public ViewTreeViewHolder(View itemView) {
        super(itemView);
        infoIcon = (ImageView) itemView.findViewById(R.id.info);
        itemContainer = (FrameLayout) itemView.findViewById(R.id.item);
        indicator = itemView.findViewById(R.id.indicator);
        viewId = (TextView) itemView.findViewById(R.id.view_id);
        viewName = (TextView) itemView.findViewById(R.id.view_name);
    }
}
