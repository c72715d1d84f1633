/*
 * Button click in the want-to-go list. It passes the POI's current visited flag to toggleVisited,
 * which sends the opposite change; VisitStatusCallback flips the flag on success.
 */
package com.taobao.person.viewmaker;

import android.view.View;

class VisitToggleClickListener implements View.OnClickListener {
    final SpotsCardViewHolder holder;
    final SpotsCardViewMaker maker;

    VisitToggleClickListener(SpotsCardViewHolder holder, SpotsCardViewMaker
        maker) {
        this.holder = holder;
        this.maker = maker;
    }

    @Override
    public void onClick(View v) {
        //去过
        holder.toggleVisited(holder.poi.isVisited);
    }
}
