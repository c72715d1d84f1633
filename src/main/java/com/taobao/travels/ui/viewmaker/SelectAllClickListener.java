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
        // The label shows the next action and is set before the flag flips. Selecting all shows
        // the clear-all label; clearing shows select-all.
        if(!viewModel.outer.allSelected){
            viewModel.outer.groupModel.sellct_all = "清除全部";
        }else{
            viewModel.outer.groupModel.sellct_all = "选择全部";
        }
        viewModel.outer.allSelected = !viewModel.outer.allSelected;
        // The group flag is keyed by the bare group position, e.g. "3", apart from its "3_i" child
        // keys.
        viewModel.outer.state.getStates().put(viewModel.outer.groupPosition + "", viewModel.outer.allSelected);

        // Every child of the group is written, so the "spots" map gains or loses one entry per
        // child. poiList[i] must match child index i.
        int count = viewModel.outer.state.getAdapter().getChildrenCount(viewModel.outer.groupPosition);
        for (int i = 0; i < count; i++) {
            //update state
            viewModel.outer.state.getStates().put(viewModel.outer.groupPosition + "_" + i, viewModel.outer.allSelected);
            if(viewModel.outer.allSelected){
                ((HashMap<String, PoiItem>)viewModel.outer.state.getStates().get("spots")).put(viewModel.outer.groupPosition + "_" + i, viewModel.outer.group.poiList[i]);
            }else{
                ((HashMap<String, PoiItem>)viewModel.outer.state.getStates().get("spots")).remove(viewModel.outer.groupPosition + "_" + i);
            }
        }
        // Rebinds all rows so each checkbox reads the updated state map.
        viewModel.outer.state.getAdapter().notifyDataSetChanged();
    }
}
