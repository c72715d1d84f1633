/*
 * Click action for the empty state shown by DestLoadCallback. It opens the destination area page
 * from the activity of the fragment behind that callback.
 */
package com.taobao.person.ui.fragment;

import android.view.View;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class EmptyDestAreaClickListener implements View.OnClickListener {
  final DestLoadCallback callback;

  EmptyDestAreaClickListener(DestLoadCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onClick(View v) {
    Navigator.open(callback.fragment.getActivity(),
            Schemes.destinationUrl.buildUrl("area"));
  }
}
