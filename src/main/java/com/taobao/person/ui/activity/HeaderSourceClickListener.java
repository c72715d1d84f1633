/*
 * Starts the image picker's camera capture for the header image, using request code 1001 so the
 * activity can tell this result apart.
 */
package com.taobao.person.ui.activity;

import android.view.View;

class HeaderSourceClickListener implements View.OnClickListener {
  final HeaderChangeActivity$ViewModel model;

  HeaderSourceClickListener(HeaderChangeActivity$ViewModel model) {
    this.model = model;
  }

  @Override
  public void onClick(View v) {
    model.activity.imagePicker.takePicture(model.activity, 1001);
  }
}
