/*
 * Used when loading travels fails with a data-empty error and nothing is listed. A click opens the
 * same filter page and query as the empty-state listener.
 */
package com.taobao.person.ui.activity;

import android.view.View;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class OpenTravelGuideOnErrorListener implements View.OnClickListener {

  final TravelsLoadCallback loader;

  OpenTravelGuideOnErrorListener(TravelsLoadCallback loader) {
    this.loader = loader;
  }

  @Override
  public void onClick(View v) {
    Navigator.open(loader.activity, Schemes.filterUrl.buildUrl("main") + "?type=3&title=游记");
  }
}
