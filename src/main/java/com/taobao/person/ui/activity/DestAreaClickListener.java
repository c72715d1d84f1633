/*
 * Opens the destination area page through the app navigator when the bound view is clicked, using
 * the hosting MyDestActivity as context.
 */
package com.taobao.person.ui.activity;

import android.view.View;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class DestAreaClickListener implements View.OnClickListener {
  final MyDestActivity activity;

  DestAreaClickListener(MyDestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Navigator.open(activity, Schemes.destinationUrl.buildUrl("area"));
  }
}
