/*
 * On an arrow tap, posts a spots-group event to the default event bus carrying the group's
 * position, which is the one saved by the holder's last bind, so subscribers can react to that
 * group.
 */
package com.taobao.travels.ui.viewmaker;

import android.view.View;

import com.taobao.travels.event.SpotsGroupEvent;

import org.greenrobot.eventbus.EventBus;

class ArrowClickListener implements View.OnClickListener {
    final SpotsGroupViewHolder holder;
    final SpotsGroupViewMaker viewMaker;

    ArrowClickListener(SpotsGroupViewHolder holder, SpotsGroupViewMaker viewMaker) {
        this.holder = holder;
        this.viewMaker = viewMaker;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new SpotsGroupEvent(holder.position));
    }
}
