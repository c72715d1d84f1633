/*
 * Adapter that feeds ShareMenuItem entries to the share grid, reusing recycled cells through a
 * ShareMenuViewHolder kept as the view's tag.
 */
package com.taobao.common.ui.widget.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taobao.common.Layout2;
import com.taobao.common.R;

import java.util.List;

class ShareMenuAdapter extends BaseAdapter {
    final ShareGridDialog dialog;
    private List<ShareMenuItem> items;

    ShareMenuAdapter(ShareGridDialog dialog, List items) {
        this.dialog = dialog;
        this.items = items;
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
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ShareMenuViewHolder holder;
        // A null convertView means a new cell: inflate it, look up both TextViews once and cache
        // them in the tag; reused cells skip those lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(dialog.getContext()).inflate(Layout2.common_view_bottom_grid, null);
            holder = new ShareMenuViewHolder();
            holder.iconView = (TextView) convertView.findViewById(R.id.image);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ShareMenuViewHolder) convertView.getTag();
        }

        ShareMenuItem item = (ShareMenuItem) getItem(i);
        // setText with an int looks the value up as a string resource, so item.id must be a valid
        // string resource id or this throws.
        holder.iconView.setText(item.id);
        holder.nameView.setText(item.name);

        return convertView;
    }
}
