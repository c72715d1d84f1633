/*
 * Sticky-header list adapter for sub-areas grouped by their parent area. loadAreas flattens the
 * area array into one list. It stamps each item with its parent name and with a header id equal to
 * the index of its group's first item, and records where each area id starts. getView colours the
 * row at selectedPosition blue and the others dark, and attaches a CountryClickListener that moves
 * the selection and posts an event. Each header shows its item's parent name.
 */
package com.taobao.destination.adapter2;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taobao.destination.LayoutIds;
import com.taobao.destination.R;
import com.taobao.destination.model.area.AreaResponse;
import com.taobao.destination.model.area.SubAreaListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class CityListAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private List<SubAreaListItem> items = new ArrayList<SubAreaListItem>();

    /**
     * The index where the next group begins; each group's items use it as their header id, so they
     * share one sticky header.
     */
    private int groupStart = 0;

    int selectedPosition = 0;

    /**
     * Area id to the position of that area's first sub-area.
     */
    private Map<String, Integer> idToPosition = new HashMap<String, Integer>();

    /**
     * Area id to preselect once data arrives; may be null.
     */
    private String selectedId;

    public CityListAdapter(String selectedId) {
        this.selectedId = selectedId;
    }

    public void loadAreas(AreaResponse[] areas) {
        items.clear();
        idToPosition.clear();
        groupStart = 0;
        // Example: area A with 3 sub-areas and B with 2 give items 0–2 with header 0 and items 3–4
        // with header 3, plus A→0 and B→3. An area with no sub-areas maps to where the next group
        // starts. A repeated area id keeps its last position.
        for (AreaResponse area : areas) {
            for (SubAreaListItem subAreaListItem : area.subAreaList) {
                // Items are changed in place, so the caller's objects carry parent and headerId
                // afterwards.
                subAreaListItem.parent = area.name;
                subAreaListItem.headerId = groupStart;
                items.add(subAreaListItem);
            }
            idToPosition.put(area.id,groupStart);
            groupStart = items.size();
        }
        // Without a selectedId, the previous selectedPosition is kept; it starts at 0.
        if (selectedId != null) {
            selectedPosition = positionOf(selectedId);
        }
        notifyDataSetChanged();
    }

    public int positionOf(String id) {
        // Unknown ids fall back to position 0, the first item.
        return idToPosition.containsKey(id) ? idToPosition.get(id) : 0;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not follow items across reloads.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CountryViewHolder viewHolder;
        // A new row stores its holder in the view tag, and a recycled row reads it back.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.destination_area_list_item, viewGroup, false);
            viewHolder = new CountryViewHolder(this);
            viewHolder.countryName = (TextView) view.findViewById(R.id.country_name);
            viewHolder.destCount = (TextView) view.findViewById(R.id.dest_count);
            view.setTag(viewHolder);
        } else {
            viewHolder = (CountryViewHolder) view.getTag();
        }
        SubAreaListItem item = items.get(i);
        viewHolder.countryName.setText(item.name);
        viewHolder.destCount.setText(item.destCount + "个目的地");
        // Only one row is highlighted; CountryClickListener changes selectedPosition and refreshes
        // the list.
        if (i == selectedPosition) {
            viewHolder.countryName.setTextColor(Color.parseColor("#08B8F7"));
            viewHolder.destCount.setTextColor(Color.parseColor("#08B8F7"));
        } else {
            viewHolder.countryName.setTextColor(Color.parseColor("#333940"));
            viewHolder.destCount.setTextColor(Color.parseColor("#333940"));
        }
        // A new listener is made on each bind, so it captures this row's current position and
        // item.
        view.setOnClickListener(new CountryClickListener(this, i, item));
        return view;
    }

    @Override
    public long getHeaderId(int i) {
        return items.get(i).headerId;
    }

    @Override
    public View getHeaderView(int i, View view, ViewGroup viewGroup) {
        // The header is inflated on every call; the view passed in is not reused.
        View header = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.destination_city_list_item, viewGroup, false);
        TextView tv = (TextView) header.findViewById(R.id.name);
        tv.setText(items.get(i).parent);
        return header;
    }
}
