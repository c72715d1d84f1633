/*
 * Supplies the area list's layout manager and adapter, both tied by @Bind to the view named
 * area_select_list so the ViewBinder can apply them. The adapter renders every item with
 * AreaItemFactory, and AreaSelectCallback fills it later.
 */
package com.taobao.destination.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.taobao.destination.adapter.AreaItemFactory;
import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.annotation.Bind;

import easier.taobao.com.easyadapter.EasyAdapter;

public class AreaSelectFragment$ViewModel implements BInterface {

    final AreaSelectFragment fragment;

    @Bind(viewName = "area_select_list", setMethod = "setLayoutManager")
    public RecyclerView.LayoutManager layout;


    @Bind(viewName = "area_select_list", setMethod = "setAdapter")
    public EasyAdapter adapter;

    public AreaSelectFragment$ViewModel(AreaSelectFragment fragment) {
        this.fragment = fragment;
        // This needs the fragment's context, so the model is built once the fragment is attached,
        // as in onCreateView.
        layout=new LinearLayoutManager(this.fragment.getContext());
        adapter=new EasyAdapter(new AreaItemFactory());

    }

    @Override
    public int defaultLayoutId() {
        return 0;
    }
}
