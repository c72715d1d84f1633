/*
 * Toggles one child spot's check box: flips the holder's flag, stores it in the maker's extras
 * under "group_child" (e.g. "1_4"), restyles the icon, and adds or removes the spot in the shared
 * "spots" map.
 */
package com.taobao.travels.ui.viewmaker;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.travels.ColorIds;
import com.taobao.travels.ResourceIds;
import com.taobao.travels.model.PoiItem;

import java.util.HashMap;

class SpotCheckClickListener implements View.OnClickListener {
    final SpotsItemViewHolder holder;
    final SpotsChildViewMaker owner;

    SpotCheckClickListener(SpotsItemViewHolder viewHolder, SpotsChildViewMaker spotsChildViewMaker) {
        this.holder = viewHolder;
        owner = spotsChildViewMaker;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        holder.checked = !holder.checked;
        //update state
        holder.owner2.getExtras().put(holder.groupPosition + "_" + holder.childPosition, holder.checked);

        if (holder.checked) {
            holder.checkIcon.setText(ResourceIds.common_iconfont_radiobutton);
            holder.checkIcon.setTextColor(holder.owner2.context.getResources().getColor(ColorIds.common_primary_color_c08B8F7));
            //add data to saved hash map
            ((HashMap<String, PoiItem>)holder.owner2.getExtras().get("spots")).put(holder.groupPosition + "_" + holder.childPosition, holder.spot);

        } else {
            holder.checkIcon.setText(ResourceIds.common_iconfont_roundclose_copy);
            holder.checkIcon.setTextColor(holder.owner2.context.getResources().getColor(ColorIds.common_grey_500_c9E9E9E));
            //remove data from saved hash map
            ((HashMap<String, PoiItem>)holder.owner2.getExtras().get("spots")).remove(holder.groupPosition + "_" + holder.childPosition);
        }
    }
}
