/*
 * Handles a tap on a region in the left list. It makes the region the activity's selectedRegion,
 * rebinds every left row so the highlight follows, scrolls to it, and then shows that region's
 * cities.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.base.util.TrackUtil;

class CountryClickListener implements View.OnClickListener {
    final CountryViewHolder holder;
    final AddDestinationActivity activity;

    CountryClickListener(CountryViewHolder holder, AddDestinationActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TrackUtil.trackClick("选择国家-" + holder.nameText.getText().toString());
        holder.activity.selectedRegion = holder.country;
        // All rows are rebound because each row compares itself with selectedRegion while binding.
        if (holder.activity.leftList != null
                && holder.activity.leftList.getAdapter() != null) {
            holder.activity.leftList.getAdapter().notifyItemRangeChanged(0, holder.activity.leftList.getAdapter().getItemCount());
            holder.activity.leftList.smoothScrollToPosition(holder.position);
        }
        // The wish-list entry shows the cached cityArray without loading. Other regions load by
        // numeric id, so a non-numeric id throws NumberFormatException.
        if ("心愿单".equals(holder.activity.selectedRegion.name)) {
            if (holder.activity.cityArray != null) {
                holder.activity.showCities(holder.activity.cityArray);
            }
        } else {
            holder.activity.loadCitiesByRegion(Long.parseLong(holder.country.id));
        }
    }
}
