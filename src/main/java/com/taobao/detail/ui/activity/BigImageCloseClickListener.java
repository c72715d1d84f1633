/*
 * Closes the big-image screen on a click by finishing the activity reached through the held view
 * model's activity field.
 */
package com.taobao.detail.ui.activity;

import android.view.View;

class BigImageCloseClickListener implements View.OnClickListener {

    final BigImageActivity$ViewModel viewModel;

    BigImageCloseClickListener(BigImageActivity$ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        viewModel.activity.finish();
    }
}
