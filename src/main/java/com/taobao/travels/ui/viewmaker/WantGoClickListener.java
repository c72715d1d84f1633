/*
 * Forwards a click on a card's collect control to the holder's toggleWantGo, which shows a loading
 * dialog and sends the request.
 */
package com.taobao.travels.ui.viewmaker;

import android.view.View;

class WantGoClickListener implements View.OnClickListener{
    final SpotsCardViewHolder viewHolder;
    final SpotsCardAdapter adapter;
    WantGoClickListener(SpotsCardViewHolder viewHolder, SpotsCardAdapter adapter) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        viewHolder.toggleWantGo();
    }
}
