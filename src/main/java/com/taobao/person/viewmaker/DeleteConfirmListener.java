/*
 * Handles the confirming click for deleting a destination city from a two-city child row. It reads
 * the maker's "isWant" extra to choose between the want-to-go and the already-visited delete
 * request, fills in the tapped cell's city id and sends it through HttpClient.
 * DeleteResultCallback gets the reply and reaches the row and dialog through this listener's
 * fields, so those fields stay referenced until the reply arrives.
 */
package com.taobao.person.viewmaker;

import android.view.View;

import com.taobao.base.network.HttpClient;
import com.taobao.common.ui.widget.dialog.DialogBuilder;
import com.taobao.person.model.DestAlreadyDeleteRequest;
import com.taobao.person.model.DestWantDeleteRequest;

import mtopsdk.mtop.domain.IMTOPDataObject;

class DeleteConfirmListener implements View.OnClickListener {
    final MyDestChildViewMaker$MyDestChildViewHolder$ViewModel viewModel;
    /**
     * Index into the row's myAreaItems: 0 for the left city and 1 for the right, as passed through
     * ViewModel.delete.
     */
    final int position;
    final DialogBuilder dialog;

    DeleteConfirmListener(MyDestChildViewMaker$MyDestChildViewHolder$ViewModel viewModel, int position,
            DialogBuilder dialog) {
        this.viewModel = viewModel;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        IMTOPDataObject mtopRequest;
        // The extras map must hold a non-null "isWant", since the if unboxes it straight away.
        Boolean isWant = (Boolean) viewModel.holder.maker.getExtras()
                .get
                ("isWant");
        if (isWant) {
            DestWantDeleteRequest destDeleteRequest = new DestWantDeleteRequest();
            destDeleteRequest.cityId = viewModel.holder.item.myAreaItems[position].id;
            mtopRequest = destDeleteRequest;
        } else {
            DestAlreadyDeleteRequest destDeleteRequest = new DestAlreadyDeleteRequest();
            destDeleteRequest.cityId = viewModel.holder.item.myAreaItems[position].id;
            mtopRequest = destDeleteRequest;
        }
        // The reply is read as a Boolean; the callback refreshes the row on true and dismisses the
        // dialog in every outcome.
        HttpClient.send(mtopRequest, Boolean.class, new DeleteResultCallback(this));
    }
}
