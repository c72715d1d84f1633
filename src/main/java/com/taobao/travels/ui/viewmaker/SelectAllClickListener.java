/*
 * Toggles selection of a whole group: flips the group flag, rewrites every child's flag in the
 * maker's extras, adds or removes each child's item in the shared "spots" map, then redraws the
 * list so rows rebind from that state.
 */
package com.taobao.travels.ui.viewmaker;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.travels.model.PoiItem;

import java.util.HashMap;

class SelectAllClickListener implements View.OnClickListener {
    final OnekeySpotsGroupViewMaker.OnekeySpotsGroupViewHolder.ViewModel viewModel;

    SelectAllClickListener(OnekeySpotsGroupViewMaker.OnekeySpotsGroupViewHolder.ViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // The label is chosen from the old state before it is flipped, so selecting the group
        // shows the clear-all text and deselecting shows the select-all text.
        if(!viewModel.holder.selected){
            viewModel.sellct_all = "清除全部";
        }else{
            viewModel.sellct_all = "选择全部";
        }
        viewModel.holder.selected = !viewModel.holder.selected;
        viewModel.holder.maker.getExtras().put(viewModel.holder.position + "", viewModel.holder.selected);

        // Child keys use group_child form, e.g. group 2 child 3 is "2_3"; poiList needs at least
        // count entries and the extras must already hold the "spots" map.
        int count = viewModel.holder.maker.getAdapter().getChildrenCount(viewModel.holder.position);
        for (int i = 0; i < count; i++) {
            //update state
            viewModel.holder.maker.getExtras().put(viewModel.holder.position + "_" + i, viewModel.holder.selected);
            if(viewModel.holder.selected){
                ((HashMap<String, PoiItem>)viewModel.holder.maker.getExtras().get("spots")).put(viewModel.holder.position + "_" + i, viewModel.holder.item.poiList[i]);
            }else{
                ((HashMap<String, PoiItem>)viewModel.holder.maker.getExtras().get("spots")).remove(viewModel.holder.position + "_" + i);
            }
        }
        viewModel.holder.maker.getAdapter().notifyDataSetChanged();
    }
}
