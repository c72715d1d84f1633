/*
 * Shows the currently chosen area on the one-key area row and opens the area dialog when the row
 * is tapped. The area array and the chosen index come from the view maker's extras. The adapter
 * field is filled by the dialog's window configurer and read by its confirm listener.
 */
package com.taobao.travels.ui.viewmaker;

import android.view.View;
import android.widget.TextView;

import com.taobao.travels.R;
import com.taobao.travels.model.ArticleSpotsResponse;

import easier.taobao.com.easyadapter.EasyAdapter;
import easier.taobao.com.easyadapter.ExpandableViewHolder;

public class OnekeyAreaViewHolder extends ExpandableViewHolder {
    TextView areaText;

    final OnekeyAreaViewMaker viewMaker;
    EasyAdapter adapter;

    public OnekeyAreaViewHolder(OnekeyAreaViewMaker maker, View itemView) {
        super(maker, itemView);
        this.viewMaker = maker;
        areaText = (TextView) itemView.findViewById(R.id.area);
        itemView.setOnClickListener(new AreaClickListener(this, maker));
    }

    @Override
    public void bindData(Object data, int position, boolean isExpanded) {
        ArticleSpotsResponse[] spots = (ArticleSpotsResponse[]) viewMaker.getExtras().get("area");
        Integer position1 = (Integer) viewMaker.getExtras().get("area_position");
        // With no stored choice the first area is shown, matching the dialog's default. The area
        // extra must hold at least one entry, and any stored index must lie within the array.
        if(position1==null){
            areaText.setText(spots[0].name);
        }else{
            areaText.setText(spots[position1].name);
        }
    }

    @Override
    public void bindData(Object data, int itemPosition, int type) {

    }
}
