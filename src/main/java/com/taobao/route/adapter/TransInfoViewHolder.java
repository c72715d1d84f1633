/*
 * Holds the views of a transport info row: a container, the info text, a section line, a dot and
 * an icon. Each is found once by id in the constructor and exposed as a public field. It has no
 * bind method, so whoever holds it sets the content.
 */
package com.taobao.route.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.common.ui.view.IconTextView;
import com.taobao.route.R;

public class TransInfoViewHolder extends RecyclerView.ViewHolder {

    final RouteListAdapter adapter;
    public LinearLayout transContainer;
    public TextView transInfo;
    public View sectionLine;
    public View dot;
    public IconTextView transIcon;

    public TransInfoViewHolder(RouteListAdapter adapter, View rootView) {
        super(rootView);
        this.adapter = adapter;
        transContainer = (LinearLayout) rootView.findViewById(R.id.trans_container);
        transInfo = (TextView) rootView.findViewById(R.id.text_trans_info);
        sectionLine = rootView.findViewById(R.id.section_line);
        dot = rootView.findViewById(R.id.dot);
        transIcon = (IconTextView) rootView.findViewById(R.id.trans_icon);
    }

}
