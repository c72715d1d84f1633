/*
 * Click on the left cell's delete control; it passes index 0 to ViewModel.delete, so the confirm
 * dialog targets myAreaItems[0].
 */
package com.taobao.person.viewmaker;

import android.view.View;

class DeleteLeftClickListener implements View.OnClickListener {
    final MyDestChildViewMaker$MyDestChildViewHolder$ViewModel viewModel;

    DeleteLeftClickListener(MyDestChildViewMaker$MyDestChildViewHolder$ViewModel
        viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.delete(0);
    }
}
