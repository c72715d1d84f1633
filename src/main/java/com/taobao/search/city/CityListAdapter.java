/*
 * Item delegate for hot tourist city entries: each view holder it creates inflates the city row
 * layout and keeps a link back to this delegate, whose extras the holder reads when binding.
 */
package com.taobao.search.city;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pnf.dex2jar0;
import com.taobao.common.model.HotTouristCityListItem;
import com.taobao.search.R;

import easier.taobao.com.easyadapter.ItemViewHolder;
import easier.taobao.com.easyadapter.ItemDelegate;

public class CityListAdapter extends ItemDelegate<HotTouristCityListItem> {
    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        dex2jar0.setFlag(dex2jar0.isFlagged() ? 1 : 0);
        // attachToRoot is false so the recycler, not the inflater, adds the row view to the
        // parent.
        return new CityViewHolder(this, inflater.inflate(R.layout.search_view_city_item, parent, false));
    }
}
