/*
 * Binds one row of the area picker list by showing the area's name and a check icon. The check is
 * marked when the row's index equals the stored choice, or when no choice is stored and the row is
 * first. The holder also keeps the bound index so its click listener can record it as the new
 * choice.
 */
package com.taobao.travels.ui.viewmaker;

import android.view.View;
import android.widget.TextView;

import com.taobao.common.ui.view.IconTextView;
import com.taobao.travels.ColorIds;
import com.taobao.travels.R;
import com.taobao.travels.ResourceIds;
import com.taobao.travels.model.ArticleSpotsResponse;

import easier.taobao.com.easyadapter.ItemViewHolder;

public class AreaItemViewHolder extends ItemViewHolder {

    TextView nameView;
    IconTextView checkView;
    /**
     * Index from the latest bindData, read by the click listener; it stays 0 until the first bind.
     */
    int position;

    final AreaViewMaker viewMaker;

    public AreaItemViewHolder(AreaViewMaker maker, View itemView) {
        super(maker, itemView);
        this.viewMaker = maker;
        nameView = (TextView) itemView.findViewById(R.id.area_name);
        checkView = (IconTextView) itemView.findViewById(R.id.check);
        itemView.setOnClickListener(new AreaItemClickListener(this, maker));
    }

    @Override
    public void bindData(Object dataObj, int position1) {
        ArticleSpotsResponse data = (ArticleSpotsResponse) dataObj;
        // without a stored choice the first area counts as checked
        Integer position = (Integer) viewMaker.getExtras().get("area_position");
        // Example: with a stored choice of 2, only the row bound at index 2 gets the radio icon in
        // the primary color; rows 0, 1 and 3 get the other icon in grey.
        if ((position == null && position1 == 0) || (position != null && position == position1)) {
            checkView.setText(ResourceIds.common_iconfont_radiobutton);
            checkView.setTextColor(getContext().getResources().getColor(ColorIds.common_primary_color_c08B8F7));
        } else {
            checkView.setText(ResourceIds.common_iconfont_roundclose_copy);
            checkView.setTextColor(getContext().getResources().getColor(ColorIds.common_grey_500_c9E9E9E));
        }
        nameView.setText(data.name);
        this.position = position1;
    }
}
