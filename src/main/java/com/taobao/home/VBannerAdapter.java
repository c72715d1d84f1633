/*
 * Backs the banner base adapter with seven fixed string items, handed out through getData, while
 * getItemCount reads the size of the same list. Each row is inflated from the vbanner item layout
 * into a holder that looks up its child views once. Binding then sets only the avatar image.
 */
package com.taobao.home;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landavex.vbanner.BaseVBannerAdapter;
import com.pnf.dex2jar0;

import java.util.ArrayList;
import java.util.List;

class VBannerAdapter extends BaseVBannerAdapter<String> {
    final MainActivity activity;

    /**
     * getData returns this list itself, so a change made through it also changes getItemCount.
     */
    private List<String> items = new ArrayList<String>();

    VBannerAdapter(final MainActivity activity) {
        this.activity = activity;

        items.add("1");
        items.add("2");
        items.add("3");
        items.add("4");
        items.add("5");
        items.add("6");
        items.add("7");
    }

    @Override
    public List<String> getData() {
        return items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(HomeResources.home_vbanner_item, viewGroup, false);
        return new VBannerViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        VBannerViewHolder holder = (VBannerViewHolder) viewHolder;
        // The position is not used, so every row shows the same image. The name, user and route
        // views keep their layout content.
        holder.avatar.setImageURI(Uri.parse(activity.getResources().getString(HomeStrings.landavex_doge)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
