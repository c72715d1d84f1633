/*
 * Shared list state for a home screen: one RecyclerView named list gets an adapter, a layout
 * manager and a scroll listener through @Bind.
 */
package com.taobao.search.viewmodel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.taobao.common.viewmodel.ContextViewModel;
import com.taobao.pandora.sword.annotation.Bind;

import easier.taobao.com.easyadapter.EasyAdapter;

public class HomeCommonViewModel extends ContextViewModel {
	
	/**
	 * adapter and layoutManager both target the same list view and name no setMethod, unlike
	 * listener.
	 */
	@Bind(viewName="list")
	public EasyAdapter adapter;
	
	@Bind(viewName="list")
	public LinearLayoutManager layoutManager;
	/** RecyclerView's OnScrollListener*/
	@Bind(viewName="list",setMethod="setOnScrollListener")
	public RecyclerView.OnScrollListener listener;
	

	public HomeCommonViewModel(Context context) {
		super(context);
		// Only the layout manager is created here, from the ContextViewModel's mContext; adapter
		// and listener stay null until a caller assigns them.
		layoutManager = new LinearLayoutManager(mContext);
	}
	
	@Override
	public int defaultLayoutId() {
		return 0;
	}

	

}
