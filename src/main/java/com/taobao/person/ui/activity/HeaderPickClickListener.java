/*
 * Opens the image grid picker to choose a new header image. Its result returns to the activity's
 * onActivityResult under request code 1004.
 */
package com.taobao.person.ui.activity;

import android.content.Intent;
import android.view.View;

import com.taobao.common.ui.widget.imagepicker.ui.ImageGridActivity;

class HeaderPickClickListener implements View.OnClickListener {
  final HeaderChangeActivity$ViewModel model;

  HeaderPickClickListener(HeaderChangeActivity$ViewModel model) {
    this.model = model;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(model.activity, ImageGridActivity.class);
    model.activity.startActivityForResult(intent, 1004);
  }
}
