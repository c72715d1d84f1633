/*
 * Lets a tap on the area around a spot row's checkbox toggle it. The tap is forwarded as a click
 * on the checkbox, which then fires its checked-change listener.
 */
package com.taobao.route.fragment;

import android.view.View;

class CheckContainerClickListener implements View.OnClickListener {

    final SpotViewHolder holder;
    private final SpotListFragment fragment;

    CheckContainerClickListener(SpotViewHolder holder, SpotListFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        holder.checkBox.performClick();
    }
}
