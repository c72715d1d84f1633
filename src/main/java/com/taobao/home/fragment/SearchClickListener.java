/*
 * Opens the main search page with searchType 1 appended as a query parameter, using the home
 * fragment's context taken from the model.
 */
package com.taobao.home.fragment;

import android.view.View;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class SearchClickListener implements View.OnClickListener {
  final HomeFragment.HomeModel model;

  SearchClickListener(HomeFragment.HomeModel model) {
    this.model = model;
  }

  @Override
  public void onClick(View view) {
    Navigator.open(
            model.homeFragment.getContext(),
            Schemes.searchUrl.build("main") + "?searchType=" + 1);
  }
}
