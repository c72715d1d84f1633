/*
 * Feeds a RecyclerView with ten rows, each inflated from the home list item layout and wrapped in
 * a holder that keeps a reference back to this adapter.
 */
package com.taobao.home;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pnf.dex2jar0;

class HomeListAdapter extends RecyclerView.Adapter {
    final MainActivity activity;

    HomeListAdapter(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(HomeResources.home_list_item, viewGroup, false);
        return new HomeListViewHolder(this, view);
    }

    /**
     * Binding does nothing, so every row keeps the content its layout was inflated with.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public int getItemCount() {
        return 10;
    }
}
