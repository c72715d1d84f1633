/*
 * Used as the empty-state action when no collected travels exist. A click opens the main filter
 * page with the fixed query below, using the activity behind the given loader.
 */
package com.taobao.person.ui.activity;

import android.view.View;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class OpenTravelGuideOnEmptyListener implements View.OnClickListener {

  final TravelsLoadCallback loader;

  OpenTravelGuideOnEmptyListener(TravelsLoadCallback loader) {
    this.loader = loader;
  }

  @Override
  public void onClick(View v) {
    Navigator.open(loader.activity, Schemes.filterUrl.buildUrl("main") + "?type=3&title=游记");
  }
}
