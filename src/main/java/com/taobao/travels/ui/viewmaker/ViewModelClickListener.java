/*
 * Holds a group holder's view model for a click listener whose onClick takes no action, so
 * attaching it changes nothing on click.
 */
package com.taobao.travels.ui.viewmaker;

import android.view.View;

class ViewModelClickListener implements View.OnClickListener {
    final OnekeySpotsGroupViewMaker.OnekeySpotsGroupViewHolder.ViewModel viewModel;

    ViewModelClickListener(OnekeySpotsGroupViewMaker.OnekeySpotsGroupViewHolder.ViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void onClick(View v) {

    }
}
