/*
 * Opens the search page on click, appending searchType=1 as a query parameter to the scheme URL
 * built for "main".
 */
package com.taobao.home.fragment;

import android.view.View;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class SearchClickListener2 implements View.OnClickListener {

	final NewHomeFragment fragment;

	SearchClickListener2(NewHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Navigator.open(fragment.getContext(), Schemes.searchUrl.build("main")+"?searchType=1");
	}
}
