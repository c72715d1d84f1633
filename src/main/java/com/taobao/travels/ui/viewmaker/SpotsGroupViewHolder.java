/*
 * Binds a city group header in the spots list with the country-city text and an arrow icon. The
 * arrow points up when the group is expanded and down when it is collapsed. An arrow tap posts a
 * group event carrying this holder's position, and a city tap shows a toast.
 */
package com.taobao.travels.ui.viewmaker;

import android.view.View;
import android.widget.TextView;

import com.taobao.common.ui.view.IconTextView;
import com.taobao.travels.R;
import com.taobao.travels.ResourceIds;
import com.taobao.travels.model.CityPoiListItem;

import easier.taobao.com.easyadapter.ExpandableViewHolder;

public class SpotsGroupViewHolder extends ExpandableViewHolder {
    private TextView cityText;
    private IconTextView arrowView;
    final SpotsGroupViewMaker viewMaker;

    public SpotsGroupViewHolder(SpotsGroupViewMaker maker, View itemView) {
        super(maker, itemView);
        this.viewMaker = maker;
        cityText = (TextView) itemView.findViewById(R.id.city);
        arrowView = (IconTextView) itemView.findViewById(R.id.arrow);

        arrowView.setOnClickListener(new ArrowClickListener(this, maker));
        cityText.setOnClickListener(new CityClickListener(this, maker));
    }

    /**
     * Written on every bind; the arrow listener sends this value in its event, so it always
     * matches the row as shown.
     */
    int position;

    @Override
    public void bindData(Object dataObj, int position, boolean isExpanded) {
        CityPoiListItem data = (CityPoiListItem) dataObj;
        this.position = position;

        if (isExpanded) {
            arrowView.setText(ResourceIds.common_icon_up);
        } else {
            arrowView.setText(ResourceIds.common_icon_down);
        }

        cityText.setText(data.countryName + "-" + data.cityName);
    }

    @Override
    public void bindData(Object data, int index, int type) {
    }
}
