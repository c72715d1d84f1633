/*
 * Switches the travels list to its hot tab. It marks the hot tab and its underline active and dims
 * the latest tab, then sets page to 1. It clears the adapter and notifies it, then starts a
 * replacing loadHot from offset 0.
 */
package com.taobao.destination.activity;

import android.graphics.Color;
import android.view.View;

import com.pnf.dex2jar0;

class TravelsSecondTabClickListener implements View.OnClickListener {
    final TravelsListActivity activity;

    TravelsSecondTabClickListener(TravelsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        this.activity.hotTab.setTextColor(Color.parseColor("#08B8F7"));
        this.activity.hotBottom.setBackgroundColor(Color.parseColor("#08B8F7"));
        this.activity.latestTab.setTextColor(Color.parseColor("#8F939C"));
        this.activity.latestBottom.setBackgroundColor(Color.TRANSPARENT);
        // Any page other than 0 makes the scroll listener page through loadHot.
        this.activity.page = 1;
        this.activity.adapter.getItems().clear();
        this.activity.adapter.notifyDataSetChanged();
        this.activity.loadHot(0, false);
    }
}
