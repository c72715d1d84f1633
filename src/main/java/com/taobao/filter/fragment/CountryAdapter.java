/*
 * Backs the two-level area list, where groups are continents and children are the countries in
 * each continent's subAreaList. setContinents replaces the array and calls notifyDataSetChanged.
 * Until then the group count is 0, so the list shows nothing. Row views follow the holder pattern:
 * a layout is inflated only when no recycled view is given, and otherwise the holder stored in the
 * view's tag is reused. Group and child ids are plain positions.
 */
package com.taobao.filter.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pnf.dex2jar0;
import com.taobao.common.ui.view.ExpandableGroupAdapter;
import com.taobao.filter.R;
import com.taobao.filter.model.Continent;
import com.taobao.filter.model.Country;

class CountryAdapter extends ExpandableGroupAdapter {

    final AreaSelectorFragment outerFragment;

    /**
     * Null until setContinents runs.
     */
    private Continent continents[];
    private LayoutInflater inflater;

    public CountryAdapter(AreaSelectorFragment outerFragment, Context context) {
        this.outerFragment = outerFragment;
        inflater = LayoutInflater.from(context);
    }

    public void setContinents(Continent continents[]) {
        this.continents = continents;
        notifyDataSetChanged();
    }

    /**
     * No bounds check is made, so an out-of-range position throws ArrayIndexOutOfBoundsException.
     * With ContinentsCallback's data, child 0 of every group is the "不限" entry.
     */
    public Country getCountry(int groupPosition, int childPosition) {
        return continents[groupPosition].subAreaList[childPosition];
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // The id is the position within the group, so the same ids repeat in every group.
        return childPosition;
    }

    @Override
    public int getGroupCount() {
        return continents == null ? 0 : continents.length;
    }

    @Override
    public int getGroupChildCount(int groupPosition) {
        // A continent with a null subAreaList counts as having no children.
        return continents[groupPosition].subAreaList == null ? 0 : continents[groupPosition].subAreaList.length;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getContinent(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getCountry(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        return groupPosition;
    }

    public Continent getContinent(int index) {
        return this.continents[index];
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Continent continent = getContinent(groupPosition);

        GroupViewHolder holder;
        // With no recycled view, inflate the group layout, cache its label in a new holder and
        // store the holder as the view tag so the else branch can fetch it.
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = inflater.inflate(R.layout.filter_accordion_gourp_item, parent, false);
            holder.label = (TextView) convertView.findViewById(R.id.continent);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.label.setText(continent.name);

        return convertView;
    }


    @Override
    public View getChildItemView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Country country = getCountry(groupPosition, childPosition);

        ChildViewHolder holder;
        // Same holder pattern as getGroupView, with the child layout. The text is set on every
        // call, so recycled rows show the current country.
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.filter_accordion_item, parent, false);
            holder.label = (TextView) convertView.findViewById(R.id.country);
            holder.label.setTag(country);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        holder.label.setText(country.name);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
