/*
 * Records a tapped area's position in the view maker's extras, the map the item holders read when
 * binding, and redraws the whole list so every row's check icon follows the new choice.
 */
package com.taobao.travels.ui.viewmaker;

import android.view.View;

class AreaItemClickListener implements View.OnClickListener {
    final AreaItemViewHolder holder;
    final AreaViewMaker viewMaker;

    AreaItemClickListener(AreaItemViewHolder areaItemViewHolder, AreaViewMaker maker) {
        this.holder = areaItemViewHolder;
        this.viewMaker = maker;
    }

    @Override
    public void onClick(View view) {
        // holder.position is the index saved by the last bindData, so it matches the row as
        // currently shown.
        holder.viewMaker.getExtras().put("area_position", holder.position);
        holder.viewMaker.getAdapter().notifyDataSetChanged();
    }
}
