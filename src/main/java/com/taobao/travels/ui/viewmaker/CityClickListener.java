/*
 * On a tap of a spots group's city text, shows a short toast with a fixed message, using the
 * application context so it needs no activity.
 */
package com.taobao.travels.ui.viewmaker;

import android.view.View;
import android.widget.Toast;

import com.taobao.pandora.lego.LegoContext;

class CityClickListener implements View.OnClickListener {
    final SpotsGroupViewHolder holder;
    final SpotsGroupViewMaker viewMaker;

    CityClickListener(SpotsGroupViewHolder holder, SpotsGroupViewMaker viewMaker) {
        this.holder = holder;
        this.viewMaker = viewMaker;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(LegoContext.getApplication(), "被点击", Toast.LENGTH_SHORT).show();
    }
}
