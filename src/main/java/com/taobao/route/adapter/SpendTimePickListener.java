/*
 * Handles a spend-time pick for a spot in the adjust list. It turns the chosen hour and minute
 * labels into minutes, stores them on the holder's route and refreshes the row. It then moves the
 * difference into the nearest header above.
 */
package com.taobao.route.adapter;

import com.pnf.dex2jar0;
import com.taobao.common.ui.widget.pickerview.OnOptionsSelectListener;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.route.pojo.AdjustItem;

class SpendTimePickListener implements OnOptionsSelectListener {
    final AdjustViewHolder holder;

    SpendTimePickListener(AdjustViewHolder adjustViewHolder) {
        this.holder = adjustViewHolder;
    }

    @Override
    public void onOptionsSelect(int op1, int op2, int op3) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // The old value is kept so the header changes only by the difference.
        double lastOne = holder.route.spendTime;
        // The hour comes from the first character of its label and the minutes from the first two
        // of theirs; labels starting with "2" and "30" give 2 * 60 + 30 = 150.
        int hours = Integer.parseInt(AdjustItemAdapter.hourLabels[op1].substring(0, 1));
        int minutes = Integer.parseInt(AdjustItemAdapter.minuteLabels[op2].substring(0, 2));
        // A zero pick is raised to 10 minutes, with a toast.
        if (minutes == 0 && hours == 0) {
            AiTripToast.showToast(holder.itemView.getContext(), "最短选择10min");
            holder.route.spendTime = 10;
        } else {
            holder.route.spendTime = hours * 60 + minutes;
        }
        int position = holder.getLayoutPosition();
        holder.adapter.notifyItemChanged(position);
        // Walks up from this row to the first header and applies new minus old; e.g. fuckTime 120
        // with a spot changed from 60 to 90 becomes 150.
        for (int i = position; i >= 0; --i) {
            AdjustItem item = holder.adapter.items.get(i);
            if (item.headerItem != null) {
                item.headerItem.fuckTime = item.headerItem.fuckTime - lastOne;
                item.headerItem.fuckTime = item.headerItem.fuckTime + holder.route.spendTime;
                holder.adapter.notifyItemChanged(i);
                break;
            }
        }
    }
}
