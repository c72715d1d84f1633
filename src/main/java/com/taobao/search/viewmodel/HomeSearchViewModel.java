/*
 * State and click handlers for the home search screen. The clear, back and search_content views
 * each get a listener that holds this view model and closes its activity. The pager holder and tab
 * layout receive a PagerAdapter and a ViewPager, which other code must assign.
 */
package com.taobao.search.viewmodel;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View.OnClickListener;

import com.taobao.common.viewmodel.ActivityViewModel;
import com.taobao.pandora.sword.annotation.Bind;

public class HomeSearchViewModel extends ActivityViewModel {


	public HomeSearchViewModel(Activity activity) {
		super(activity);
	}

	public CharSequence search_content;

	/**
	 * These listeners are made in field initialisers, which run after super(activity), and they
	 * read activity only later when clicked.
	 */
	@Bind(viewName = "clear", setMethod = "setOnClickListener")
	public OnClickListener clear = new ClearClickListener(this);
	
	@Bind(viewName = "back", setMethod = "setOnClickListener")
	public OnClickListener back = new BackClickListener(this);
	
	@Bind(viewName = "search_content", setMethod = "setOnClickListener")
	public OnClickListener searchContentListener = new SearchClickListener(this);

	@Bind(viewName = "pager_holder", setMethod = "setAdapter")
	public PagerAdapter adapter;

	@Bind(viewName = "tab_layout", setMethod = "setViewPager")
	public ViewPager pager;

	@Override
	public int defaultLayoutId() {
		return 0;
	}


}
