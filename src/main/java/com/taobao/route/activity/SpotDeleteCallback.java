/*
 * Handles the single delete option offered by SpotLongClickListener. It removes the pressed
 * holder's spot from one of the preference screen's two lists and returns true to report the
 * selection as handled.
 */
package com.taobao.route.activity;

import com.taobao.common.ui.widget.dialog.OnItemSelectListener;

class SpotDeleteCallback implements OnItemSelectListener {
    final SpotLongClickListener longClickParent;

    SpotDeleteCallback(SpotLongClickListener longClickParent) {
        this.longClickParent = longClickParent;
    }

    @Override
    public boolean onItemSelected(int position) {
        // When isHotelList is true the spot is removed from the white list view, and otherwise
        // from the black list view; both adapters are cast to SpotListAdapter.
        if (longClickParent.isHotelList) {
            ((SpotListAdapter) longClickParent.holder.activity.whiteListView.getAdapter())
                    .removeSpot(longClickParent.holder.spot);
        } else {
            ((SpotListAdapter) longClickParent.holder.activity.blackListView.getAdapter())
                    .removeSpot(longClickParent.holder.spot);
        }

        return true;
    }
}
