/*
 * Group header holder for a country or region. It looks up the name, label and arrow icon views
 * once at construction. On each group bind it shows the name from a MyDestResponse and switches
 * the arrow and label to match the expanded state.
 */
package com.taobao.person.viewmaker;

import android.view.View;
import android.widget.TextView;

import com.taobao.common.ui.view.IconTextView;
import com.taobao.person.PersonResourceIds;
import com.taobao.person.R;
import com.taobao.person.model.MyDestResponse;

import easier.taobao.com.easyadapter.ExpandableViewHolder;

class MyDestGroupViewHolder extends ExpandableViewHolder {

    final MyDestGroupViewMaker maker;
    TextView nameView;
    TextView flexTextView;
    IconTextView flexIconView;

    public MyDestGroupViewHolder(MyDestGroupViewMaker maker, View itemView) {
        super(maker, itemView);
        this.maker = maker;
        nameView = (TextView) itemView.findViewById(R.id.country_name);
        flexTextView = (TextView) itemView.findViewById(R.id.flex_text);
        flexIconView = (IconTextView) itemView.findViewById(R.id.flex_icon);
    }

    /**
     * Child binding is empty; group rows use only the group overload.
     */
    @Override
    public void bindData(Object item, int groupPosition, int childPosition) {

    }

    @Override
    public void bindData(Object itemDataObj, int groupPosition, boolean expanded) {
        MyDestResponse itemData = (MyDestResponse) itemDataObj;
        if (itemData != null) {
            // Expanded shows the up icon with the collapse label. Collapsed shows the down icon
            // and hides the label with GONE. A null item leaves all views as they were last bound.
            if (expanded) {
                flexIconView.setText(PersonResourceIds.common_icon_up);
                flexTextView.setText("收起");
                flexTextView.setVisibility(View.VISIBLE);
            } else {
                flexIconView.setText(PersonResourceIds.common_icon_down);
                flexTextView.setVisibility(View.GONE);
            }
            nameView.setText(itemData.name);
        }
    }
}
