/*
 * Holds one home list row view together with the adapter that created it, and binds no child
 * views.
 */
package com.taobao.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class HomeListViewHolder extends RecyclerView.ViewHolder {
    final HomeListAdapter adapter;

    public HomeListViewHolder(HomeListAdapter adapter, View view){
        super(view);
        this.adapter = adapter;
    }
}
