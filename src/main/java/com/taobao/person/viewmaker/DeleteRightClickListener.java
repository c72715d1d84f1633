/*
 * Click on the right cell's delete control; it passes index 1 to ViewModel.delete, so the confirm
 * dialog targets myAreaItems[1].
 */
package com.taobao.person.viewmaker;

import android.view.View;

class DeleteRightClickListener implements View.OnClickListener {

    final MyDestChildViewMaker$MyDestChildViewHolder$ViewModel viewModel;

    DeleteRightClickListener(MyDestChildViewMaker$MyDestChildViewHolder$ViewModel
        viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.delete(1);
    }
}
