/*
 * Opens the destination area page from the activity of the callback's controller when the
 * exception view shown for an empty-data error is clicked.
 */
package com.taobao.person.ui.fragment;

import android.view.View;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class ErrorDestAreaClickListener implements View.OnClickListener {
    final DestListCallback callback;

    ErrorDestAreaClickListener(DestListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        Navigator.open(callback.controller.getActivity(), Schemes.destinationUrl.buildUrl("area"));
    }

}
