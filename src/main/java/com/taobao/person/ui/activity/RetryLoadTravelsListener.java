/*
 * Retries a failed travels request with the page and page size the failing callback was created
 * with, showing the loading dialog first.
 */
package com.taobao.person.ui.activity;

import android.view.View;

class RetryLoadTravelsListener implements View.OnClickListener {
  final TravelsLoadCallback loader;

  RetryLoadTravelsListener(TravelsLoadCallback loader) {
    this.loader = loader;
  }

  @Override
  public void onClick(View v) {
    loader.activity.showLoadingDialog();
    loader.activity.loadTravels(loader.page, loader.pageSize);
  }
}
