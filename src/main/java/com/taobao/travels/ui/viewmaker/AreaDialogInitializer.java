/*
 * Fills the area dialog's window when it is configured. It reads the area array from the row's
 * view maker extras and builds a fresh adapter for the holder. It seeds that adapter's extras with
 * the current choice, then attaches the adapter to the dialog list with the areas as items and an
 * item listener.
 */
package com.taobao.travels.ui.viewmaker;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;

import com.taobao.common.ui.widget.dialog.WindowConfigurer;
import com.taobao.travels.R;
import com.taobao.travels.model.ArticleSpotsResponse;

import easier.taobao.com.easyadapter.EasyAdapter;

import java.util.Arrays;

class AreaDialogInitializer implements WindowConfigurer {
    final AreaClickListener parentListener;

    AreaDialogInitializer(final AreaClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void configure(final Window window) {
        ArticleSpotsResponse[] spots = (ArticleSpotsResponse[]) parentListener.holder.viewMaker.getExtras().get("area");
        RecyclerView listView = (RecyclerView) window.findViewById(R.id.area_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(window.getContext());
        // A new adapter replaces any from an earlier opening, so picks made in the dialog stay in
        // its extras until the confirm button copies them back.
        parentListener.holder.adapter = new EasyAdapter(new AreaViewMaker());
        Integer position = (Integer) parentListener.holder.viewMaker.getExtras().get("area_position");
        // Without a stored choice the first area is marked as chosen, which matches the row
        // showing the first area's name.
        if(position==null){
            position = 0;
        }
        parentListener.holder.adapter.getExtras().put("area_position",position);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(parentListener.holder.adapter);
        // The area extra must be set before the dialog opens, because Arrays.asList throws on a
        // null array.
        parentListener.holder.adapter.setItems(Arrays.asList(spots));
        parentListener.holder.adapter.setOnItemEventListener(new AreaSelectListener(this));
    }
}
