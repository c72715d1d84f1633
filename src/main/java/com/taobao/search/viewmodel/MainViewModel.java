/*
 * State for the main search screen. It binds a text field named content with its hint, cursor,
 * text watcher and key listener, plus clear, search and back buttons. It also binds a hot-city
 * list and a prefix-match RecyclerView, and two visibility values switch between the two areas.
 */
package com.taobao.search.viewmodel;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView.OnScrollListener;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;

import com.taobao.common.ui.viewmaker.adaptor.ViewMakers;
import com.taobao.common.viewmodel.ActivityViewModel;
import com.taobao.pandora.sword.annotation.Bind;

import easier.taobao.com.easyadapter.EasyAdapter;
import easier.taobao.com.easyadapter.MultiTypeListAdapter;

public class MainViewModel extends ActivityViewModel {
	
	@Bind(viewName = "back", setMethod = "setOnClickListener")
	public OnClickListener back = new MainBackClickListener(this);
	
	@Bind(viewName="content",setMethod="setHint")
	public CharSequence contentHint;
	
	/**
	 * Passed to setSelection on content, so it must lie within the field's current text length.
	 */
	@Bind(viewName="content",setMethod="setSelection")
	public int cursorLength;
	
	/**
	 * clear, search, textWatcher, onKeyListener, hotCitiesAdaptor and onScrollListener start as
	 * null and are left for other code to assign.
	 */
	@Bind(viewName = "clear", setMethod = "setOnClickListener")
	public OnClickListener clear;
	
	@Bind(viewName = "search", setMethod = "setOnClickListener")
	public OnClickListener search;
	
	@Bind(viewName = "content", setMethod = "addTextChangedListener")
	public TextWatcher textWatcher;
	
	@Bind(viewName = "content", setMethod = "setOnKeyListener")
	public OnKeyListener onKeyListener;
	
	@Bind(viewName="hotCities",setMethod="setAdapter")
	public MultiTypeListAdapter hotCitiesAdaptor; 
	
	/**
	 * Each row of the prefix-match list gets a new PreMatchCityViewModel from
	 * PreMatchCityViewModelFactory.
	 */
	@Bind(viewName = "content_2", setMethod = "setAdapter")
	public EasyAdapter prefixMatchAdaptor = new EasyAdapter(ViewMakers.createListFactory(new PreMatchCityViewModelFactory(this)));
	
	public CharSequence content;
	
	@Bind(viewName = "content_2", setMethod = "setOnScrollListener")
	public OnScrollListener onScrollListener;
	
	@Bind(viewName = "content_2", setMethod = "setLayoutManager")
	public LinearLayoutManager prefixMatchLayoutManager = new  LinearLayoutManager(this.activity);

	/**
	 * At first the hot-city area content_1 is shown and the prefix-match list content_2 is hidden;
	 * switching areas means updating both visibility fields.
	 */
	@Bind(viewName = "content_2",setMethod = "setVisibility")
	public int prefixVisibility = View.GONE;

	@Bind(viewName = "content_1",setMethod = "setVisibility")
	public int hotCityVisibility = View.VISIBLE;
	
	public MainViewModel(Activity activity) {
		super(activity);
	}

	@Override
	public int defaultLayoutId() {
		return 0;
	}
	

}
