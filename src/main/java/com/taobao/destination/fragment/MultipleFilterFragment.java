/*
 * Shows a three-column grid of filter cells built by FilterItemFactory. The adapter is given only
 * an item count, not a data list, so the number of cells is fixed. Each cell shows what its layout
 * defines, because FilterViewHolder binds nothing.
 */
package com.taobao.destination.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.base.util.ScreenUtil;
import com.taobao.common.ui.widget.decoration.GridSpacingItemDecoration;
import com.taobao.destination.R;

import easier.taobao.com.easyadapter.EasyAdapter;

/**
 * 多选筛选器
 */
public class MultipleFilterFragment extends Fragment {
    private RecyclerView filterList;

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_multiple_filter, container,false);
        initViews();
        // Three columns, using GridLayoutManager's default vertical orientation.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        filterList.setLayoutManager(gridLayoutManager);
        // The decoration gets the same column count, 3, and 10dp converted to pixels.
        filterList.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtil.dpToPx(10.0F), true));

        EasyAdapter adapter = new EasyAdapter(new FilterItemFactory(this));
        filterList.setAdapter(adapter);
        // A fixed count of 15 cells, with no item list behind them.
        adapter.setItemCount(15);
        return rootView;
    }

    private void initViews() {
        filterList=(RecyclerView)rootView.findViewById(R.id.list);
    }
}
